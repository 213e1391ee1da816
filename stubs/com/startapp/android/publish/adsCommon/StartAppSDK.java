package com.startapp.android.publish.adsCommon;

import android.content.Context;

/**
 * Stand-in for the StartApp SDK, which can't run here: no ad fills, and each one is reported
 * through its listener's failure callback, unless a test sets {@link #fill}.
 */
public class StartAppSDK {

    /** Test hook: when true, ads fill. */
    public static boolean fill;

    public static void init(Context context, String developerId, String appId, boolean returnAds) {
    }
}
