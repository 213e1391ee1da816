package app.listing.ui;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Arrays;

import org.syrirel.iamfree.Models.Applier;

/**
 * Handles API response for the applications filter.
 */
public class ApplierResponseCallback implements StringRequestListener {

    public final MyPostsFragment fragment;

    public ApplierResponseCallback(MyPostsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        // The spinner stops before parsing, so it stops even if parsing fails.
        fragment.refreshLayout.setRefreshing(false);
        Log.d(MyPostsFragment.getTag(fragment), "onResponse: " + response);

        // The response is parsed as a JSON array of appliers; the adapter takes them from there.
        // Any other body leaves the rows as they were.
        ArrayList<Applier> posts;
        try {
            posts = new ArrayList<>(Arrays.asList(new Gson().fromJson(response, Applier[].class)));
        } catch (JsonSyntaxException e) {
            return;
        }

        // Page 0 replaces the rows and later pages append to them.
        if (fragment.page == 0) {
            fragment.adapter.replaceWorksFromApplicants(posts);
        } else {
            fragment.adapter.addWorksFromApplicants(posts);
        }
    }

    @Override
    public void onError(ANError error) {
        fragment.refreshLayout.setRefreshing(false);
        Log.d(MyPostsFragment.getTag(fragment), "onError: " + error.getErrorCode());
    }
}
