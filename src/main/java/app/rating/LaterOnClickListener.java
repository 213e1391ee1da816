/*
 * Dialog button handler that calls the owner's later method, whatever button index was pressed.
 */
package app.rating;

import android.content.DialogInterface;

public class LaterOnClickListener implements DialogInterface.OnClickListener {
    public final RatingDialog owner;

    public LaterOnClickListener(RatingDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.later();
    }
}
