/*
 * Opens PostAdderActivity from the hire list's floating button, passing the fragment's type,
 * "hire", under the extra key "type"; the fragment starts it with its own context.
 */
package app.listing.ui;

import android.content.Intent;
import android.view.View;

import org.syrirel.iamfree.Activities.PostAdderActivity;

/**
 * Handles FAB click: launches PostAdderActivity with the hire type.
 */
public class HireFabClickListener implements View.OnClickListener {

    public final HireFragment fragment;

    public HireFabClickListener(HireFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getContext(), PostAdderActivity.class);
        intent.putExtra("type", HireFragment.getType(fragment));
        fragment.startActivity(intent);
    }
}
