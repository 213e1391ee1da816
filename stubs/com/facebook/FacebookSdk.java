package com.facebook;

/**
 * Stand-in (stubs/) for the Facebook SDK's start-up call: the stand-in signs in without a server,
 * so there is nothing to set up.
 */
public class FacebookSdk {

    /**
     * Empty here; Facebook's sets up the SDK.
     */
    public static void fullyInitialize() {
    }
}
