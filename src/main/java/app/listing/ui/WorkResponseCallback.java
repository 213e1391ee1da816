package app.listing.ui;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Arrays;

import org.syrirel.iamfree.Models.Work;

/**
 * Handles API response for the work listing.
 */
public class WorkResponseCallback implements StringRequestListener {

    public final WorkFragment fragment;

    public WorkResponseCallback(WorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        Log.d(WorkFragment.getTag(fragment), "onResponse: " + response);
        // An empty array still replaces the list on page 0, which clears it. A body that is not a
        // JSON array only stops the spinner, as an error does.
        ArrayList<Work> works;
        try {
            works = new ArrayList<>(Arrays.asList(new Gson().fromJson(response, Work[].class)));
        } catch (JsonSyntaxException e) {
            fragment.refreshLayout.setRefreshing(false);
            return;
        }
        if (fragment.page == 0) {
            fragment.adapter.setWorks(works);
        } else {
            fragment.adapter.addWorks(works);
        }
        fragment.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onError(ANError error) {
        Log.d(WorkFragment.getTag(fragment), "onError: " + error.getErrorCode());
        fragment.refreshLayout.setRefreshing(false);
    }
}
