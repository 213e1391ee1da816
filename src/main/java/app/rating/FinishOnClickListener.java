/*
 * Dialog button handler that finishes the activity behind the RatingDialog; the owner's context
 * must be an Activity, or the cast throws ClassCastException.
 */
package app.rating;

import android.app.Activity;
import android.content.DialogInterface;

public class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final RatingDialog owner;

    public FinishOnClickListener(RatingDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((Activity) owner.getContext()).finish();
    }
}
