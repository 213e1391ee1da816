/*
 * Dialog button handler that closes the owning RatingDialog through its dismiss method, whatever
 * button index was pressed.
 */
package app.rating;

import android.content.DialogInterface;

public class DismissOnClickListener implements DialogInterface.OnClickListener {
    public final RatingDialog owner;

    public DismissOnClickListener(RatingDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.dismiss();
    }
}
