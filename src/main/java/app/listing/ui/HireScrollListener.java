/*
 * Requests the next hire page when a scroll state change finds the last row on screen and at least
 * 20 rows loaded.
 */
package app.listing.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Handles infinite scroll pagination for HireFragment.
 */
public class HireScrollListener extends RecyclerView.OnScrollListener {

    public final HireFragment fragment;

    public HireScrollListener(HireFragment fragment) {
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
            // Page size is taken as 20: 40 rows give page 2, while 35 rows give 1, matching the
            // page already loaded, so a short last page stops further requests.
            int p = totalItemCount / 20;
            if (p != fragment.page) {
                fragment.page = p;
                fragment.loadHires();
            }
        }
    }
}
