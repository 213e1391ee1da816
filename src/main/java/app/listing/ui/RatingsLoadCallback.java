/*
 * Receives a page of ratings for UserRatingsFragment, parses it with Gson into the fragment's
 * ratings list and shows it through the adapter. Afterwards the rate button is hidden if the user
 * has already rated.
 */
package app.listing.ui;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Arrays;

import org.syrirel.iamfree.Models.Rating;

public class RatingsLoadCallback implements StringRequestListener {
    public final UserRatingsFragment fragment;

    public RatingsLoadCallback(UserRatingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(ANError anError) {
        fragment.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onResponse(String response) {
        // Replaces the last batch with the parsed response array; any other body only stops the
        // spinner.
        try {
            fragment.ratings = new ArrayList<>(Arrays.asList(new Gson().fromJson(response, Rating[].class)));
        } catch (JsonSyntaxException e) {
            fragment.refreshLayout.setRefreshing(false);
            return;
        }

        // Page 0 means a fresh load, after a refresh or a new rating, so the adapter is reset;
        // later pages from scrolling are appended.
        if (fragment.page == 0) {
            fragment.adapter.setRatings(fragment.ratings);
        } else {
            fragment.adapter.addRatings(fragment.ratings);
        }

        fragment.refreshLayout.setRefreshing(false);
        if (UserRatingsFragment.isUserRated(fragment))
            fragment.fab.hide();
    }
}
