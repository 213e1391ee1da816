package app.listing.ui;

import android.view.View;

/**
 * Opens the rating dialog, unless the user has already rated.
 */
public class RateClickListener implements View.OnClickListener {
    public final UserRatingsFragment fragment;

    public RateClickListener(UserRatingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The check for an earlier rating happens inside openRatingDialog, not here.
        UserRatingsFragment.openRatingDialog(fragment);
    }
}
