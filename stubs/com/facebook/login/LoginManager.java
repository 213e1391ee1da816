package com.facebook.login;

import com.facebook.AccessToken;

import org.json.JSONObject;

/**
 * Stand-in (stubs/) for Facebook's login manager. It signs in only the account that a test or the
 * start example puts in {@link #account} (id, name, email, picture.data.url), as if that person
 * were signed in to Facebook on the device.
 */
public class LoginManager {

    /** The device's Facebook account; null: nobody, so a login fails. */
    public static JSONObject account;

    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public void logOut() {
        AccessToken.current = null;
    }
}
