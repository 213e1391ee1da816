/*
 * Handles events for one MoPub interstitial request. It reports clicks, loads and failures to the
 * AdCallback under the MOPUB label and shows the interstitial the moment it loads. A failure
 * passes the SDK error code on as an int, then either continues the interstitial rotation or, with
 * tryNext false, reports onAllFailed.
 */
package app.ads.listeners;

import android.content.Context;
import android.util.Log;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

public final class MoPubInterstitialListener implements MoPubInterstitial.InterstitialAdListener {
    public final AdCallback handler;
    public final boolean tryNext;
    public final Context context;

    public MoPubInterstitialListener(AdCallback handler, boolean tryNext, Context context) {
        this.handler = handler;
        this.tryNext = tryNext;
        this.context = context;
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
        Log.d(AdManager.getLogTag(), "onInterstitialClicked: ");
        handler.onAdClicked(AdManager.MOPUB);
    }

    /**
     * Dismissed and shown events are only logged.
     */
    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        Log.d(AdManager.getLogTag(), "onInterstitialDismissed: ");
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        Log.d(AdManager.getLogTag(), "onInterstitialFailed: " + errorCode);
        handler.onAdFailed(AdManager.MOPUB, errorCode.getIntCode());
        if (tryNext)
            AdManager.rotateInterstitial(false, context, handler);
        else
            handler.onAllFailed();
    }


    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        Log.d(AdManager.getLogTag(), "onInterstitialLoaded: ");
        handler.onAdLoaded(AdManager.MOPUB);
        // The interstitial passed into the callback is shown directly, so no loader reference is
        // needed here.
        interstitial.show();
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
        Log.d(AdManager.getLogTag(), "onInterstitialShown: ");
    }
}
