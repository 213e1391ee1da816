/*
 * Turns the hire listing reply into list rows: the body is read as a JSON array of Work, replaced
 * into the adapter on page 0 and appended otherwise, and the spinner is stopped on every path.
 */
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
 * Handles API response for the hire listing.
 */
public class HireResponseCallback implements StringRequestListener {

    public final HireFragment fragment;

    public HireResponseCallback(HireFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        Log.d(HireFragment.getTag(fragment), "onResponse: " + response);
        // An empty array clears the list on page 0. If parsing fails, only the spinner is
        // stopped.
        ArrayList<Work> works;
        try {
            works = new ArrayList<>(Arrays.asList(new Gson().fromJson(response, Work[].class)));
        } catch (JsonSyntaxException e) {
            fragment.refreshLayout.setRefreshing(false);
            return;
        }
        // Page is read when the reply arrives; the listeners set it before each request, so page 0
        // means a fresh list.
        if (fragment.page == 0) {
            fragment.adapter.setWorks(works);
        } else {
            fragment.adapter.addWorks(works);
        }
        fragment.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onError(ANError error) {
        // Only the error code is logged; the rows stay as they were.
        Log.d(HireFragment.getTag(fragment), "onError: " + error.getErrorCode());
        fragment.refreshLayout.setRefreshing(false);
    }
}
