/*
 * Switches the my-posts filter: the picked position becomes filterIndex, page goes back to 0 so
 * the reply replaces the rows, and the list reloads.
 */
package app.listing.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * Handles spinner category selection.
 */
public class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    public final MyPostsFragment fragment;

    public SpinnerSelectionListener(MyPostsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.filterIndex = position;
        fragment.page = 0;
        MyPostsFragment.reloadPosts(fragment);
    }

    /**
     * With nothing selected, the current filter and rows stay as they are.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
