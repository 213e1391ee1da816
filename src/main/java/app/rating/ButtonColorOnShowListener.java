/*
 * When the rating dialog is shown, recolors its negative, neutral and positive buttons with the
 * primaryText color resolved through the owner's context resources.
 */
package app.rating;

import android.app.AlertDialog;
import android.content.DialogInterface;

public class ButtonColorOnShowListener implements DialogInterface.OnShowListener {
    public final RatingDialog owner;
    public final AlertDialog dialog;

    public ButtonColorOnShowListener(RatingDialog owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    /**
     * AlertDialog creates its buttons when the dialog is shown, so coloring them in this show
     * callback lets getButton find them.
     */
    @Override
    public void onShow(DialogInterface dialogInterface) {
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(owner.getContext().getResources().getColor(ColorResources.primaryText));
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(owner.getContext().getResources().getColor(ColorResources.primaryText));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(owner.getContext().getResources().getColor(ColorResources.primaryText));
    }
}
