package app.listing.ui;

import android.view.View;

/**
 * Click listener for the call/action button (call if the label reads CALL, apply otherwise).
 */
public class CallOrActionClickListener implements View.OnClickListener {

    public final PostInfoFragment profile;

    public CallOrActionClickListener(PostInfoFragment profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        // The label is upper-cased, so "call" and "Call" also place a call.
        String text = profile.applyButton.getText().toString().toUpperCase();
        if (text.equals("CALL")) {
            profile.callNumber(v);
        } else {
            profile.onApplyClicked(v);
        }
    }
}
