package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Facebook's Audience Network SDK, which can't run here: no ad fills, and each load
 * is reported through the listener's onError with AdError.NO_FILL, unless a test sets {@link #fill}.
 */
public class AudienceNetworkAds {

    /** Test hook: when true, loads fill. */
    public static boolean fill;

    /**
     * Empty here; Facebook's starts the SDK.
     */
    public static void initialize(Context context) {
    }
}
