/*
 * Drives Facebook login for a Context that also implements FbLoginListener. Construction
 * initializes the SDK and builds a LoginButton in code, wired to FbLoginCallback. triggerLogin
 * clicks that button, and a successful login leads to requestUserInfo, whose result reaches the
 * listener through FbGraphCallback. The callback manager is static, so each new helper replaces
 * the one that earlier helpers registered with.
 */
package app.auth.facebook;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.login.widget.LoginButton;

import java.util.Arrays;

public class FbLoginHelper {

    public Context context;
    public FbLoginListener listener;
    public String tag = "FbLoginHelper";
    public LoginButton loginButton;
    public static CallbackManager callbackManager;

    public FbLoginHelper(Context context) {
        Log.d(tag, "FbLoginHelper: ");

        this.context = context;
        // The cast throws ClassCastException unless the context implements FbLoginListener.
        listener = (FbLoginListener) context;
        initFacebook();
    }

    public final void requestUserInfo() {
        GraphRequest request;
        Log.d(tag, "callGraphAPI: ");

        request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), new FbGraphCallback(this));

        Bundle parameters = new Bundle();
        // picture.type(large) asks Graph for the larger profile picture inside the picture field.
        parameters.putString("fields", "id,name,email,picture.type(large)");
        request.setParameters(parameters);
        request.executeAsync();
    }

    public void triggerLogin() {
        Log.d(tag, "clickOnLogin: ");
        loginButton.performClick();
    }

    public final void initFacebook() {
        Log.d(tag, "initFb: ");

        FacebookSdk.fullyInitialize();
        // Any existing session is ended first, so a new helper always starts logged out.
        LoginManager.getInstance().logOut();
        callbackManager = CallbackManager.Factory.create();
        loginButton = new LoginButton(context);
        loginButton.setPermissions(Arrays.asList("email"));
        loginButton.registerCallback(callbackManager, new FbLoginCallback(this));
    }

    public static void onLoginSuccess(FbLoginHelper helper) {
        helper.requestUserInfo();
    }

    public static String getTag(FbLoginHelper helper) {
        return helper.tag;
    }

    public static FbLoginListener getListener(FbLoginHelper helper) {
        return helper.listener;
    }
}
