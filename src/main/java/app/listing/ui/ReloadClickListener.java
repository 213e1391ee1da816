package app.listing.ui;

import android.view.View;

/**
 * Despite its name, this opens the rating dialog rather than reloading.
 */
public class ReloadClickListener implements View.OnClickListener {
    public final UserRatingsFragment fragment;

    public ReloadClickListener(UserRatingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        UserRatingsFragment.openRatingDialog(fragment);
    }
}
