package app.auth.facebook;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import c.d.D;
import c.d.k_2;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.login.widget.LoginButton;

import java.util.Arrays;

/**
 * Wraps the Facebook login button and graph request. Results reach the hosting context through
 * FbLoginListener.
 */
public class FbLoginHelper {

    public Context context;
    public FbLoginListener listener;
    public String tag = "FbLoginHelper";
    public LoginButton loginButton;
    public static k_2 callbackManager;

    public FbLoginHelper(Context context) {
        Log.d(tag, "FbLoginHelper: ");

        this.context = context;
        // The context must implement FbLoginListener, or this cast throws ClassCastException.
        listener = (FbLoginListener) context;
        // Runs after context is assigned, because initFacebook builds the login button from it.
        initFacebook();
    }

    public final void requestUserInfo() {
        GraphRequest request;
        Log.d(tag, "callGraphAPI: ");

        request = GraphRequest.a(AccessToken.c(), new FbGraphCallback(this));

        Bundle parameters = new Bundle();
        // Requests only these profile fields, with the large picture variant.
        parameters.putString("fields", "id,name,email,picture.type(large)");
        request.a(parameters);
        request.d();
    }

    public void triggerLogin() {
        Log.d(tag, "clickOnLogin: ");
        // The button is built in code, so login starts by simulating a click on it.
        loginButton.performClick();
    }

    public final void initFacebook() {
        Log.d(tag, "initFb: ");

        D.c();
        com.facebook.login.D.a().c();
        // The callback manager is static, so each new helper replaces the one from the last
        // helper.
        callbackManager = k_2.a_2.a();
        loginButton = new LoginButton(context);
        // Only the email permission is requested.
        loginButton.setPermissions(Arrays.asList("email"));
        loginButton.a(callbackManager, new FbLoginCallback(this));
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
