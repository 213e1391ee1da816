package com.facebook;

/**
 * Stand-in (stubs/) for Facebook's login error.
 */
public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
