package app.listing.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Handles infinite scroll pagination for HireFragment.
 */
public class HireScrollListener extends RecyclerView.m {

    public final HireFragment fragment;

    public HireScrollListener(HireFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@NonNull RecyclerView recyclerView, int newState) {
        super.a(recyclerView, newState);
        int visibleItemCount      = fragment.layoutManager.e();
        int totalItemCount        = fragment.layoutManager.j();
        int firstVisibleItemPosition = fragment.layoutManager.G();
        // Pages only after at least 20 rows and a real first visible row.
        if (visibleItemCount + firstVisibleItemPosition >= totalItemCount
                && firstVisibleItemPosition >= 0 && totalItemCount >= 20) {
            // Example: 40 rows give page 2. It loads only if that is a new page, so scrolling
            // again causes no duplicate requests.
            int p = totalItemCount / 20;
            if (p != fragment.page) {
                fragment.page = p;
                fragment.loadHires();
            }
        }
    }
}
