package app.adder.ui;

import android.content.Intent;
import android.util.Log;

import org.syrirel.iamfree.Activities.DashboardActivity;
import org.syrirel.iamfree.Activities.MainActivity;
import org.syrirel.iamfree.Models.OAuthAccessToken;

import app.utils.AppConstants;
import app.utils.CategoryList;
import app.rating.PrefsHelper;
import c.a.d.a_2;
import c.a.f.p;
import e.a.a.d_2;

public class LoginCallback implements p {

    public final MainActivity activity;

    public LoginCallback(MainActivity activity){

        this.activity = activity;
    }

    @Override
    public void a(a_2 error) {

        activity.progressDialog.a();
        d_2.a(activity,""+error.b(),0,true).show();
    }

    @Override
    public void onResponse(String s) {

        Log.d(MainActivity.getTag(activity), "onResponse: ");
        // Stores the raw token response before parsing it.
        PrefsHelper.setString(AppConstants.tokenKey, s);

        c.f.d.p gson = new c.f.d.p();

        CategoryList.accessToken = gson.a(s, OAuthAccessToken.class);
        // Fails on a missing user field, before the progress dialog is closed.
        CategoryList.user = CategoryList.accessToken.getUser();

        activity.progressDialog.a();
        // Finishes the login screen before starting the dashboard, so back does not return to it.
        activity.finish();
        activity.startActivity(new Intent(activity, DashboardActivity.class));
    }
}
