package com.mopub.mobileads;

import android.os.Handler;
import android.os.Looper;

import com.mopub.common.MoPub;
import com.mopub.common.MoPubReward;

import java.util.Collections;

/**
 * Stand-in (see com.mopub.common.MoPub): rewarded videos, told to one listener; a load reports no
 * fill unless MoPub.fill is set, and a filled video plays through at once when shown.
 */
public class MoPubRewardedVideos {

    private static MoPubRewardedVideoListener listener;

    public static void setRewardedVideoListener(MoPubRewardedVideoListener videoListener) {
        listener = videoListener;
    }

    public static void loadRewardedVideo(String adUnitId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MoPub.fill)
                listener.onRewardedVideoLoadSuccess(adUnitId);
            else
                listener.onRewardedVideoLoadFailure(adUnitId, MoPubErrorCode.NO_FILL);
        });
    }

    /**
     * Reports all events within this call, unlike the real SDK.
     */
    public static void showRewardedVideo(String adUnitId) {
        listener.onRewardedVideoStarted(adUnitId);
        listener.onRewardedVideoCompleted(Collections.singleton(adUnitId), new MoPubReward());
        listener.onRewardedVideoClosed(adUnitId);
    }
}
