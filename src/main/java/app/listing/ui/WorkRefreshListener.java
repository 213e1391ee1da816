/*
 * Pull-to-refresh on the work list sets page back to 0 before loadWorks, so the reply replaces the
 * rows rather than adding to them.
 */
package app.listing.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Handles SwipeRefreshLayout refresh for WorkFragment.
 */
public class WorkRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final WorkFragment fragment;

    public WorkRefreshListener(WorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.page = 0;
        fragment.loadWorks();
    }
}
