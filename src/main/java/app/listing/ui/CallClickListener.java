/*
 * Passes each click on to the fragment's callNumber, handing over the clicked view; it keeps no
 * state of its own.
 */
package app.listing.ui;

import android.view.View;

/**
 * Click listener for the call button.
 */
public class CallClickListener implements View.OnClickListener {

    public final PostInfoFragment fragment;

    public CallClickListener(PostInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.callNumber(v);
    }
}
