/*
 * Forwards each click to the fragment's showReportDialog with the clicked view; the listener holds
 * only the fragment it was built with.
 */
package app.listing.ui;

import android.view.View;

/**
 * Click listener that opens the report dialog.
 */
public class ActionClickListener implements View.OnClickListener {

    public final PostInfoFragment fragment;

    public ActionClickListener(PostInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showReportDialog(v);
    }
}
