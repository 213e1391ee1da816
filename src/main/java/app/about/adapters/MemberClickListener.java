/*
 * Click handler for a member row: it opens the member's contact info through the adapter, or shows
 * a toast when that info is empty or opening it throws.
 */
package app.about.adapters;

import android.view.View;
import android.widget.Toast;

import org.syrirel.materialofficeaboutlib.Models.Member;

public class MemberClickListener implements View.OnClickListener {

    public final MemberAdapter adapter;
    public final Member member;

    public MemberClickListener(MemberAdapter adapter, Member member) {
        this.adapter = adapter;
        this.member = member;
    }

    @Override
    public void onClick(View v) {
        // An empty string takes the toast branch; this check sits outside the try, so only the
        // opening step is guarded.
        if (member.getContactInfo().isEmpty()) {
            Toast.makeText(adapter.context, member.getName() + " has no contact info...", Toast.LENGTH_SHORT).show();
        } else {
            // As with links, a uri that no app can open shows a toast instead of crashing.
            try {
                MemberAdapter.openLinkFrom(adapter, member.getContactInfo());
            } catch (Exception e) {
                Toast.makeText(adapter.context, "Error!!!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
