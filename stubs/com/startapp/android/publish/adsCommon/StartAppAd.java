package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/**
 * Stand-in (see StartAppSDK): a full-screen ad; loading and showing report no fill unless
 * StartAppSDK.fill is set. A shown rewarded video plays through at once.
 */
public class StartAppAd extends Ad {

    public enum AdMode {
        REWARDED_VIDEO
    }

    private VideoListener videoListener;
    private AdMode mode;

    public StartAppAd(Context context) {
    }

    /** The SDK shows no splash screen here anyway. */
    public static void disableSplash() {
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void loadAd(AdMode mode, AdEventListener listener) {
        this.mode = mode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (StartAppSDK.fill)
                listener.onReceiveAd(this);
            else
                listener.onFailedToReceiveAd(this);
        });
    }

    public void showAd(AdDisplayListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!StartAppSDK.fill) {
                listener.adNotDisplayed(this);
                return;
            }
            listener.adDisplayed(this);
            if (mode == AdMode.REWARDED_VIDEO)
                videoListener.onVideoCompleted();
            listener.adHidden(this);
        });
    }
}
