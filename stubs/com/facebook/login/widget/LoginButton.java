package com.facebook.login.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import c.d.k_2;
import c.d.q;
import c.d.u;

import com.facebook.AccessToken;
import com.facebook.login.D;
import com.facebook.login.E;

import java.util.List;

/**
 * Stand-in (stubs/) for Facebook's login button: a click signs in the device's account
 * (com.facebook.login.D.account) and reports success, or an error when there is none.
 */
public class LoginButton extends Button {

    private q<E> callback;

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

    /** Registers the callback. */
    public void a(k_2 callbackManager, q<E> callback) {
        this.callback = callback;
    }

    private void logIn() {
        if (D.account == null) {
            callback.a(new u("No Facebook account on this device"));
            return;
        }
        AccessToken.current = new AccessToken(D.account);
        callback.onSuccess(new E(AccessToken.current));
    }
}
