/*
 * Opens PostAdderActivity from the work list's floating button, passing the fragment's type,
 * "work", under the extra key "type"; the fragment starts it with its own context.
 */
package app.listing.ui;

import android.content.Intent;
import android.view.View;

import org.syrirel.iamfree.Activities.PostAdderActivity;

/**
 * Handles FAB click: launches PostAdderActivity with the work type.
 */
public class WorkFabClickListener implements View.OnClickListener {

    public final WorkFragment fragment;

    public WorkFabClickListener(WorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getContext(), PostAdderActivity.class);
        intent.putExtra("type", WorkFragment.getType(fragment));
        fragment.startActivity(intent);
    }
}
