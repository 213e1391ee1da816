/*
 * Pull-to-refresh on the hire list resets page to 0 before calling loadHires, so the reply
 * replaces the rows instead of appending to them.
 */
package app.listing.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Handles SwipeRefreshLayout refresh for HireFragment.
 */
public class HireRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final HireFragment fragment;

    public HireRefreshListener(HireFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.page = 0;
        fragment.loadHires();
    }
}
