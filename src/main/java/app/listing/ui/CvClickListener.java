package app.listing.ui;

import android.view.View;

/**
 * Click listener for the CV button.
 */
public class CvClickListener implements View.OnClickListener {

    public final PostInfoFragment profile;

    public CvClickListener(PostInfoFragment profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is passed through.
        profile.showCv(v);
    }
}
