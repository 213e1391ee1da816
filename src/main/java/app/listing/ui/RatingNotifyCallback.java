/*
 * Completion handler for the notification sent after a rating; both the success and the error
 * response are ignored, and the stored submitter is not read.
 */
package app.listing.ui;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

public class RatingNotifyCallback implements StringRequestListener {
    public final RatingSubmitCallback submitter;

    public RatingNotifyCallback(RatingSubmitCallback submitter) {
        this.submitter = submitter;
    }

    @Override
    public void onError(ANError anError) {
    }

    @Override
    public void onResponse(String response) {
    }
}
