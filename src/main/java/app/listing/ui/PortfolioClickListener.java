/*
 * Hands each click, with the clicked view, to the fragment's showPortfolio; the listener keeps
 * only that fragment reference.
 */
package app.listing.ui;

import android.view.View;

/**
 * Click listener for the portfolio button.
 */
public class PortfolioClickListener implements View.OnClickListener {

    public final PostInfoFragment fragment;

    public PortfolioClickListener(PostInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showPortfolio(v);
    }
}
