package app.listing.ui;

import android.view.View;

/**
 * Click listener for the call button.
 */
public class CallClickListener implements View.OnClickListener {

    public final PostInfoFragment profile;

    public CallClickListener(PostInfoFragment profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is passed through as is.
        profile.callNumber(v);
    }
}
