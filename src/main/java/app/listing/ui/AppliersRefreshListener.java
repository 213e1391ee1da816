/*
 * A pull-to-refresh gesture on the appliers list calls the fragment's loadAppliers; no page or
 * other state is changed here first.
 */
package app.listing.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Handles SwipeRefreshLayout pull-to-refresh for the appliers list.
 */
public class AppliersRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final PostInfoFragment fragment;

    public AppliersRefreshListener(PostInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadAppliers();
    }
}
