package com.startapp.android.publish.adsCommon;

/**
 * Stand-in (see StartAppSDK): any full-screen ad.
 */
public class Ad {
}
