package com.mopub.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the MoPub SDK, which can't run here: initialisation finishes at once, and no ad
 * fills (each failure goes to the listener's failure callback) unless a test sets {@link #fill}.
 */
public class MoPub {

    /** Test hook: when true, loads fill. */
    public static boolean fill;

    public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitializationFinished);
    }
}
