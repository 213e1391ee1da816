/*
 * Receives events for one Google interstitial request and forwards loads, clicks and failures to
 * the AdCallback under the GOOGLE label. It shows the ad once it has loaded. A failed load either
 * moves the interstitial rotation to its next network or ends it with onAllFailed, depending on
 * tryNext.
 */
package app.ads.listeners;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;

public final class GoogleInterstitialListener extends AdListener {
    public final AdCallback handler;
    public final boolean tryNext;
    public final Context context;
    public final GoogleAds.GoogleInterstitialLoader loader;

    public GoogleInterstitialListener(AdCallback handler, boolean tryNext, Context context, GoogleAds.GoogleInterstitialLoader loader) {
        this.handler = handler;
        this.tryNext = tryNext;
        this.context = context;
        this.loader = loader;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        Log.d(AdManager.getLogTag(), "onAdClicked: ");
        handler.onAdClicked(AdManager.GOOGLE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        Log.d(AdManager.getLogTag(), "onAdFailedToLoad: " + errorCode);
        handler.onAdFailed(AdManager.GOOGLE, errorCode);
        if (tryNext)
            AdManager.rotateInterstitial(false, context, handler);
        else
            handler.onAllFailed();
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        Log.d(AdManager.getLogTag(), "onAdLeftApplication: ");
        // Leaving the app is reported to the handler as a click, the same as onAdClicked.
        handler.onAdClicked(AdManager.GOOGLE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        Log.d(AdManager.getLogTag(), "onAdLoaded: ");
        handler.onAdLoaded(AdManager.GOOGLE);
        // Shows through the loader stored at construction, the same one that started the load.
        loader.show();
    }

}
