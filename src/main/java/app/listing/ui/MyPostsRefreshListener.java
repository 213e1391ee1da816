/*
 * Pull-to-refresh resets page to 0, then reloads through reloadPosts, so whichever list the
 * spinner shows is fetched again from its first page.
 */
package app.listing.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Handles SwipeRefreshLayout refresh for MyPostsFragment.
 */
public class MyPostsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final MyPostsFragment fragment;

    public MyPostsRefreshListener(MyPostsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.page = 0;
        MyPostsFragment.reloadPosts(fragment);
    }
}
