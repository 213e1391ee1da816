package com.startapp.android.publish.adsCommon;

/**
 * Stand-in (see StartAppSDK): told when a video ad has played to its end.
 */
public interface VideoListener {

    void onVideoCompleted();
}
