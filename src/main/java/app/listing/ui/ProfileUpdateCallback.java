/*
 * Finishes a profile save. On success the edited profile becomes the current user, and that user
 * is stored as JSON in preferences under ApiKeys.userKey; on error only a toast is shown. Both
 * paths dismiss the fragment's loading dialog.
 */
package app.listing.ui;

import android.util.Log;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;

import app.api.ApiKeys;
import app.api.CategoryList;
import app.rating.PrefsHelper;

import es.dmoral.toasty.Toasty;

public class ProfileUpdateCallback implements StringRequestListener {
    public final ProfileFragment fragment;

    public ProfileUpdateCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(ANError anError) {
        Log.d(ProfileFragment.getTag(fragment), "onError: ");
        Toasty.info(fragment.getContext(), "Error updating profile", Toast.LENGTH_SHORT, true).show();

        fragment.loadingDialog.dismiss();
    }

    @Override
    public void onResponse(String response) {
        Log.d(ProfileFragment.getTag(fragment), "onResponse: ");
        Toasty.success(fragment.getContext(), "Profile updated", Toast.LENGTH_SHORT, true).show();
        // Copying the profile into currentUser before serializing makes the saved JSON carry the
        // edits.
        CategoryList.currentUser.setUser(CategoryList.profile);
        PrefsHelper.setString(ApiKeys.userKey, new Gson().toJson(CategoryList.currentUser));

        fragment.loadingDialog.dismiss();
    }
}
