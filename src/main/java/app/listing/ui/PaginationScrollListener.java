/*
 * Requests the next page of ratings when scrolling settles at the end of the list, using the
 * fragment's layout manager and its shared page counter.
 */
package app.listing.ui;

import androidx.recyclerview.widget.RecyclerView;

public class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final UserRatingsFragment fragment;

    public PaginationScrollListener(UserRatingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        int visibleItemCount = fragment.layoutManager.getChildCount();
        int totalItemCount = fragment.layoutManager.getItemCount();
        int firstVisibleItemPosition = fragment.layoutManager.findFirstVisibleItemPosition();
        // Pages are taken as 20 items each. With 40 loaded, mTotalPages is 2; if page is not yet 2
        // and the last item is visible, page becomes 2 and reloadRatings runs. A list under 20
        // items never paginates.
        int mTotalPages = totalItemCount / 20;
        if (mTotalPages != fragment.page && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                && firstVisibleItemPosition >= 0
                && totalItemCount >= 20) {

            fragment.page = mTotalPages;
            UserRatingsFragment.reloadRatings(fragment);
        }
    }
}
