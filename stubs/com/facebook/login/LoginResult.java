package com.facebook.login;

import com.facebook.AccessToken;

/**
 * Stand-in (stubs/) for Facebook's login result: the token of the account that signed in.
 */
public class LoginResult {

    public final AccessToken token;

    public LoginResult(AccessToken token) {
        this.token = token;
    }
}
