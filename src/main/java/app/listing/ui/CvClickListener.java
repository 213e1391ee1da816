/*
 * Sends each click to the fragment's showCv with the clicked view, and holds nothing but that
 * fragment.
 */
package app.listing.ui;

import android.view.View;

/**
 * Click listener for the CV button.
 */
public class CvClickListener implements View.OnClickListener {

    public final PostInfoFragment fragment;

    public CvClickListener(PostInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showCv(v);
    }
}
