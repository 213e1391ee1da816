/*
 * Handles the dialog's submit button: a rating above four opens the store through the owner, and
 * any lower rating saves the typed feedback as the owner's comment.
 */
package app.rating;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

public class FeedbackSubmitListener implements View.OnClickListener {
    public final EditText input;
    public final RatingDialog owner;
    public final AlertDialog dialog;

    public FeedbackSubmitListener(RatingDialog owner, EditText input, AlertDialog dialog) {
        this.owner = owner;
        this.input= input;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // RatingChangeListener stores whole stars, so this is true only for a rating of 5 or more.
        if (owner.getRating() > 4) {
            // five stars
            owner.openStore();
        } else {
            // lower ratings keep the typed feedback as a comment
            owner.setComment(input.getText().toString());
        }
        // Runs after both branches, so the dialog closes whether the store was opened or a comment
        // was saved.
        dialog.dismiss();
    }
}
