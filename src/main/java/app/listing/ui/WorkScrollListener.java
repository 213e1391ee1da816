/*
 * Asks for the next work page when a scroll state change finds the last row on screen and at least
 * 20 rows loaded.
 */
package app.listing.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Handles infinite scroll pagination for WorkFragment.
 */
public class WorkScrollListener extends RecyclerView.OnScrollListener {

    public final WorkFragment fragment;

    public WorkScrollListener(WorkFragment fragment) {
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
            int p = totalItemCount / 20;
            // Page equals rows divided by 20: 20 rows ask for page 1, 40 for page 2; a repeat of
            // the current page sends nothing, so one batch is fetched per count.
            if (p != fragment.page) {
                fragment.page = p;
                fragment.loadWorks();
            }
        }
    }
}
