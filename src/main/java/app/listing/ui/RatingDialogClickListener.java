/*
 * Submit handler for the rating dialog. It checks the stars and the comment, then sends the rating
 * for the post's author. RatingSubmitCallback handles the reply and reads back the dialog, bar and
 * fragment kept here.
 */
package app.listing.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import app.ads.listeners.AdCallback;
import app.ads.listeners.AdManager;
import app.api.ApiService;

import es.dmoral.toasty.Toasty;

public class RatingDialogClickListener implements View.OnClickListener {
    public final UserRatingsFragment fragment;
    public final EditText commentEdit;
    public final RatingBar ratingBar;
    public final Dialog dialog;

    public RatingDialogClickListener(UserRatingsFragment fragment, EditText commentEdit, RatingBar ratingBar, Dialog dialog) {
        this.fragment = fragment;
        this.commentEdit = commentEdit;
        this.ratingBar = ratingBar;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String comment = commentEdit.getText().toString();
        // The rating is truncated to an int, so a bar value of 0.5 counts as 0 and is rejected, as
        // is an empty comment; a value of 3.5 would be sent as 3.
        if ((int) ratingBar.getRating() < 1 || comment.isEmpty()) {
            Toasty.info(fragment.getContext(), "Set ratings & input some text", Toast.LENGTH_SHORT, true).show();
        } else {
            fragment.refreshLayout.setRefreshing(true);
            AdManager.rotateInterstitial(true, fragment.getContext(), new AdCallback());
            ApiService.rateUser(fragment.work.getUser().get_id(), (int) ratingBar.getRating(), comment, new RatingSubmitCallback(this));
        }
    }
}
