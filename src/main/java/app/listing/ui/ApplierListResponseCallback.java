package app.listing.ui;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Arrays;

import org.syrirel.iamfree.Models.Applier;

/**
 * Handles API response for the appliers list.
 */
public class ApplierListResponseCallback implements StringRequestListener {

    public final PostInfoFragment fragment;

    public ApplierListResponseCallback(PostInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String s) {
        // Always a full replace; there is no paging here. If parsing fails, only the spinner is
        // stopped.
        try {
            fragment.appliersAdapter.setAppliers(new ArrayList<Applier>(Arrays.asList(new Gson().fromJson(s, Applier[].class))));
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        fragment.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onError(ANError error) {
        // On error the spinner is stopped and the list stays unchanged.
        fragment.refreshLayout.setRefreshing(false);
    }
}
