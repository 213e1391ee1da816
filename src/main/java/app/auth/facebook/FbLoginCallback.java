/*
 * Routes the outcome of the login button's flow back to FbLoginHelper. Success starts the Graph
 * user-info request, while cancel and error both end at the listener's onLoginFailed.
 */
package app.auth.facebook;

import android.util.Log;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import com.facebook.login.LoginResult;

public class FbLoginCallback implements FacebookCallback<LoginResult> {
    public final FbLoginHelper helper;

    public FbLoginCallback(FbLoginHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        Log.d(FbLoginHelper.getTag(helper), "initFb-Login-onSuccess: ");
        FbLoginHelper.onLoginSuccess(helper);
    }

    @Override
    public void onCancel() {
        Log.d(FbLoginHelper.getTag(helper), "initFb-Login-onCancel: ");
        // A cancel is reported as a failure with a fixed message, so a listener can tell it apart
        // from an error only by that text.
        FbLoginHelper.getListener(helper).onLoginFailed("Login Cancelled");
    }

    @Override
    public void onError(FacebookException exception) {
        Log.d(FbLoginHelper.getTag(helper), "initFb-Login-onError: ");
        FbLoginHelper.getListener(helper).onLoginFailed(exception.getMessage());
    }
}
