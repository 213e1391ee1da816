/*
 * Handles the login reply on the main screen. On success it saves the raw response as the token
 * and parses it with Gson into an OAuthAccessToken. It stores that token and its user in
 * CategoryList, then closes this screen and opens the dashboard. On error it dismisses the
 * progress dialog and shows the error body in a toast.
 */
package app.adder.ui;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;

import org.syrirel.iamfree.Activities.DashboardActivity;
import org.syrirel.iamfree.Activities.MainActivity;
import org.syrirel.iamfree.Models.OAuthAccessToken;

import app.client.core.utils.AppConstants;
import app.api.CategoryList;
import app.rating.PrefsHelper;

import es.dmoral.toasty.Toasty;


public class LoginCallback implements StringRequestListener {

    public final MainActivity activity;

    public LoginCallback(MainActivity activity){

        this.activity = activity;
    }

    @Override
    public void onError(ANError error) {

        activity.progressDialog.dismiss();
        Toasty.error(activity,""+error.getErrorBody(),Toast.LENGTH_SHORT,true).show();
    }

    @Override
    public void onResponse(String s) {

        Log.d(MainActivity.getTag(activity), "onResponse: ");
        // The unparsed string is saved, so anything that reads SAVED_TOKEN later must parse the
        // same JSON shape.
        PrefsHelper.setString(AppConstants.SAVED_TOKEN, s);

        Gson gson = new Gson();

        // If the body does not parse as JSON, Gson throws here and the steps below, including
        // dismissing the dialog, do not run.
        CategoryList.currentUser = gson.fromJson(s, OAuthAccessToken.class);
        // The profile is taken from the parsed token, so the two static fields always describe the
        // same login.
        CategoryList.profile = CategoryList.currentUser.getUser();

        activity.progressDialog.dismiss();
        activity.finish();
        activity.startActivity(new Intent(activity, DashboardActivity.class));
    }
}
