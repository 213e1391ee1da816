package app.listing.ui;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

/**
 * Handles API response for an application to a post.
 */
public class ApplyResponseCallback implements StringRequestListener {

    public final PostInfoFragment profile;

    public ApplyResponseCallback(PostInfoFragment profile) {
        this.profile = profile;
    }

    @Override
    public void onResponse(String response) {
        // Stops the spinner that onApplyClicked started.
        profile.refreshLayout.setRefreshing(false);
        e.a.a.d_2.c(profile.getContext(), "Applied successfully", 0, true).show();
    }

    @Override
    public void onError(ANError error) {
        profile.refreshLayout.setRefreshing(false);
        e.a.a.d_2.a(profile.getContext(), "Error! Please try again later...", 0, true).show();
    }
}
