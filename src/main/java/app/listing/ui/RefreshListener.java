/*
 * Setting page to 0 before reloadRatings makes RatingsLoadCallback reset the adapter's list
 * instead of appending to it.
 */
package app.listing.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh reloads ratings from the first page.
 */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final UserRatingsFragment fragment;

    public RefreshListener(UserRatingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.page = 0;
        UserRatingsFragment.reloadRatings(fragment);
    }
}
