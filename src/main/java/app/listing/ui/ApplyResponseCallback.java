/*
 * Answers the apply request from the post screen: each outcome stops the fragment's refresh
 * spinner and shows a success or error toast.
 */
package app.listing.ui;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import es.dmoral.toasty.Toasty;

/**
 * Handles API response for an application to a post.
 */
public class ApplyResponseCallback implements StringRequestListener {

    public final PostInfoFragment fragment;

    public ApplyResponseCallback(PostInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        // Stops the spinner that onApplyClicked started.
        fragment.refreshLayout.setRefreshing(false);
        Toasty.success(fragment.getContext(), "Applied successfully", Toast.LENGTH_SHORT, true).show();
    }

    @Override
    public void onError(ANError error) {
        // The spinner is stopped on failure too, so the screen does not stay loading; the
        // ANError's details are not shown to the user.
        fragment.refreshLayout.setRefreshing(false);
        Toasty.error(fragment.getContext(), "Error! Please try again later...", Toast.LENGTH_SHORT, true).show();
    }
}
