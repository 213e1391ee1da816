package app.listing.ui;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import es.dmoral.toasty.Toasty;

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
        Toasty.success(profile.getContext(), "Applied successfully", Toast.LENGTH_SHORT, true).show();
    }

    @Override
    public void onError(ANError error) {
        profile.refreshLayout.setRefreshing(false);
        Toasty.error(profile.getContext(), "Error! Please try again later...", Toast.LENGTH_SHORT, true).show();
    }
}
