package app.listing.ui;

import android.view.View;

/**
 * Click listener for the portfolio button.
 */
public class PortfolioClickListener implements View.OnClickListener {

    public final PostInfoFragment profile;

    public PortfolioClickListener(PostInfoFragment profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is passed through.
        profile.showPortfolio(v);
    }
}
