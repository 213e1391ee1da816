/*
 * Moves my-posts paging forward when a scroll state change finds the last row on screen and at
 * least 20 rows loaded; the reload follows filterIndex, so either list pages.
 */
package app.listing.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Handles infinite scroll pagination for MyPostsFragment.
 */
public class MyPostsScrollListener extends RecyclerView.OnScrollListener {

    public final MyPostsFragment fragment;

    public MyPostsScrollListener(MyPostsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        int visibleItemCount      = fragment.layoutManager.getChildCount();
        int totalItemCount        = fragment.layoutManager.getItemCount();
        int firstVisibleItemPosition = fragment.layoutManager.findFirstVisibleItemPosition();
        if (visibleItemCount + firstVisibleItemPosition >= totalItemCount
                && firstVisibleItemPosition >= 0 && totalItemCount >= 20) {
            // With 20 rows per page, 60 rows give page 3; if that equals the current page no
            // request is sent, so repeated scroll events cause one load.
            int p = totalItemCount / 20;
            if (p != fragment.page) {
                fragment.page = p;
                MyPostsFragment.reloadPosts(fragment);
            }
        }
    }
}
