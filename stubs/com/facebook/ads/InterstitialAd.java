package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in (see AudienceNetworkAds): a full-screen ad; a load reports no fill unless
 * AudienceNetworkAds.fill is set.
 */
public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = AudienceNetworkAds.fill;
            if (loaded)
                listener.onAdLoaded(this);
            else
                listener.onError(this, AdError.NO_FILL);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Reports onInterstitialDisplayed at once and never onInterstitialDismissed, unlike the real
     * ad, which opens a screen.
     */
    public void show() {
        loaded = false;
        listener.onInterstitialDisplayed(this);
    }
}
