package app.listing.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Handles SwipeRefreshLayout pull-to-refresh for the appliers list.
 */
public class ProfileRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final PostInfoFragment profile;

    public ProfileRefreshListener(PostInfoFragment profile) {
        this.profile = profile;
    }

    @Override
    public void onRefresh() {
        // The page is not reset here; the whole list is reloaded.
        profile.loadAppliers();
    }
}
