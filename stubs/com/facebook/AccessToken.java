package com.facebook;

import org.json.JSONObject;

/**
 * Stand-in (stubs/) for Facebook's access token: the account that signed in through the stand-in
 * login button; getCurrentAccessToken() is the current one, null when nobody is signed in.
 */
public class AccessToken {

    public static AccessToken current;

    public final JSONObject account;

    public AccessToken(JSONObject account) {
        this.account = account;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }
}
