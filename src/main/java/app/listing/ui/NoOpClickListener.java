/*
 * Click listener for the ratings screen that ignores clicks; its onClick uses neither the view nor
 * the fragment.
 */
package app.listing.ui;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {
    public final UserRatingsFragment fragment;

    public NoOpClickListener(UserRatingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
