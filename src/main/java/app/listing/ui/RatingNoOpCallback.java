package app.listing.ui;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

/**
 * No-op callback used as a placeholder when no further notification is needed.
 */
public class RatingNoOpCallback implements StringRequestListener {

    /**
     * Kept only as a reference to the callback that created it.
     */
    @SuppressWarnings("unused")
    public final RatingSubmitCallback host;

    public RatingNoOpCallback(RatingSubmitCallback host) {
        this.host = host;
    }

    @Override
    public void onResponse(String response) {}

    @Override
    public void onError(ANError error) {}
}
