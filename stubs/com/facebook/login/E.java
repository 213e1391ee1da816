package com.facebook.login;

import com.facebook.AccessToken;

/**
 * Stand-in (stubs/) for Facebook's login result: the token of the account that signed in.
 */
public class E {

    public final AccessToken token;

    public E(AccessToken token) {
        this.token = token;
    }
}
