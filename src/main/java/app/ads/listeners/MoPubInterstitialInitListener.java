/*
 * Finishes a MoPub interstitial request after SDK initialisation. It creates the interstitial for
 * the interstitial ad unit, stores it on the loader, starts loading and attaches the listener that
 * reports results.
 */
package app.ads.listeners;

import android.app.Activity;
import android.content.Context;

import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubInterstitial;

public class MoPubInterstitialInitListener implements SdkInitializationListener {
    public final MoPubInterstitialLoader loader;
    public final Context context;
    public final MoPubInterstitial.InterstitialAdListener listener;

    public MoPubInterstitialInitListener(MoPubInterstitialLoader loader, Context context, MoPubInterstitial.InterstitialAdListener listener) {
        this.loader = loader;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onInitializationFinished() {
        // context must be an Activity for this cast; the loader's field stays null until this line
        // runs.
        this.loader.interstitial = new MoPubInterstitial((Activity) context, AdIds.getMoPubInterstitialAdUnitId());
        this.loader.interstitial.load();
        this.loader.interstitial.setInterstitialAdListener(this.listener);
    }
}
