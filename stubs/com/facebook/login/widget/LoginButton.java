package com.facebook.login.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.List;

/**
 * Stand-in (stubs/) for Facebook's login button: a click signs in the device's account
 * (com.facebook.login.LoginManager.account) and reports success, or an error when there is none.
 */
public class LoginButton extends Button {

    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context) {
        super(context);
        setText("Log in with Facebook");
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                logIn();
            }
        });
    }

    /** The stand-in's account shares every field it has, so no permission changes the answer. */
    public void setPermissions(List<String> permissions) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /**
     * Signs in at once, with no login screen, unlike Facebook's login dialog.
     */
    private void logIn() {
        if (LoginManager.account == null) {
            callback.onError(new FacebookException("No Facebook account on this device"));
            return;
        }
        AccessToken.current = new AccessToken(LoginManager.account);
        callback.onSuccess(new LoginResult(AccessToken.current));
    }
}
