package app.listing.ui;

import android.view.View;

/**
 * Click listener that opens the report dialog.
 */
public class ActionClickListener implements View.OnClickListener {

    public final PostInfoFragment profile;

    public ActionClickListener(PostInfoFragment profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is passed through.
        profile.showReportDialog(v);
    }
}
