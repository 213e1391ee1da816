/*
 * Fills the own-posts list from a JSON array of Work: page 0 replaces the rows, later pages are
 * appended and scrolled to, and the spinner stops on each path.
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
 * Handles API response for user's own posts.
 */
public class MyPostsResponseCallback implements StringRequestListener {

    public final MyPostsFragment fragment;

    public MyPostsResponseCallback(MyPostsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        Log.d(MyPostsFragment.getTag(fragment), "onResponse: " + response);
        // If the body is not a JSON array, only the spinner is stopped.
        ArrayList<Work> posts;
        try {
            posts = new ArrayList<>(Arrays.asList(new Gson().fromJson(response, Work[].class)));
        } catch (JsonSyntaxException e) {
            fragment.refreshLayout.setRefreshing(false);
            return;
        }
        // Page is read at reply time, as set by the listener that started the request.
        if (fragment.page == 0) {
            fragment.adapter.setWorks(posts);
        } else {
            fragment.adapter.addWorks(posts);
            // Jumps near the start of the new batch: page 1 gives position 21, the second appended
            // row, placed 20 pixels below the top.
            fragment.layoutManager.scrollToPositionWithOffset(fragment.page * 20 + 1, 20);
        }
        fragment.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onError(ANError error) {
        // An error leaves the rows unchanged and logs only the code.
        Log.d(MyPostsFragment.getTag(fragment), "onError: " + error.getErrorCode());
        fragment.refreshLayout.setRefreshing(false);
    }
}
