/*
 * Handles the reply to a rating submission. An error only stops the spinner, while success closes
 * the dialog, notifies the rated user with the star count and reloads ratings from the first page.
 */
package app.listing.ui;

import app.api.ApiService;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

public class RatingSubmitCallback implements StringRequestListener {
    public final RatingDialogClickListener dialogListener;

    public RatingSubmitCallback(RatingDialogClickListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onError(ANError anError) {
        dialogListener.fragment.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onResponse(String response) {
        dialogListener.dialog.dismiss();
        dialogListener.fragment.refreshLayout.setRefreshing(false);
        ApiService.sendNotification(dialogListener.fragment.work.getUser().getEmail(), "Someone rated", "Someone just gave you a " + (int) dialogListener.ratingBar.getRating() + " rating", dialogListener.fragment.work.get_id(), new RatingNotifyCallback(this));
        // Resetting page to 0 makes RatingsLoadCallback reset the adapter with the reloaded first
        // page rather than append it.
        dialogListener.fragment.page = 0;
        UserRatingsFragment.reloadRatings(dialogListener.fragment);
    }
}
