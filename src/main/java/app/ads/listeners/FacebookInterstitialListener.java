/*
 * Receives Facebook interstitial events for one request, reports them to the AdCallback under the
 * FACEBOOK label, and shows the ad as soon as it loads. On a load error it either advances the
 * shared interstitial rotation or, when tryNext is false, reports onAllFailed.
 */
package app.ads.listeners;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final AdCallback handler;
    public final boolean tryNext;
    public final Context context;
    /**
     * Loader that made the request; it is kept so onAdLoaded can display the ad it fetched.
     */
    public final FacebookAds.FacebookInterstitialLoader loader;

    public FacebookInterstitialListener(AdCallback handler, boolean tryNext, Context context, FacebookAds.FacebookInterstitialLoader loader) {
        this.handler = handler;
        this.tryNext = tryNext;
        this.context = context;
        this.loader = loader;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(AdManager.getLogTag(), "onAdClicked: ");
        handler.onAdClicked(AdManager.FACEBOOK);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(AdManager.getLogTag(), "onAdLoaded: ");
        handler.onAdLoaded(AdManager.FACEBOOK);
        loader.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d(AdManager.getLogTag(), "onError: " + adError.getErrorCode());
        handler.onAdFailed(AdManager.FACEBOOK, adError.getErrorCode());
        // reset false keeps the rotation counter, so the next call moves on to the network after
        // this one.
        if (tryNext)
            AdManager.rotateInterstitial(false, context, handler);
        else
            handler.onAllFailed();
    }

    /**
     * Dismissal, display and impression events are only logged; the handler hears nothing of them.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.d(AdManager.getLogTag(), "onInterstitialDismissed: ");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.d(AdManager.getLogTag(), "onInterstitialDisplayed: ");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(AdManager.getLogTag(), "onLoggingImpression: ");
    }
}
