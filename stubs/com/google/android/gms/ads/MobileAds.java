package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

/**
 * Stand-in for the Google Mobile Ads SDK, which can't run here: no request fills, and each is
 * reported through the listener's failure callback, unless a test sets {@link #fill}.
 */
public class MobileAds {

    /** Test hook: when true, requests fill. */
    public static boolean fill;

    /**
     * Empty here; Google's starts the SDK.
     */
    public static void initialize(Context context, String appId) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
