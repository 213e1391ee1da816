package app.listing.ui;

import android.view.View;

/**
 * Click listener for the call/action button (call if the label reads CALL, apply otherwise).
 */
public class CallOrActionClickListener implements View.OnClickListener {

    public final PostInfoFragment fragment;

    public CallOrActionClickListener(PostInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The label is upper-cased, so "call" and "Call" also place a call.
        String text = fragment.applyButton.getText().toString().toUpperCase();
        if (text.equals("CALL")) {
            fragment.callNumber(v);
        } else {
            fragment.onApplyClicked(v);
        }
    }
}
