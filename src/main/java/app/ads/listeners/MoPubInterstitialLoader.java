/*
 * Starts a MoPub interstitial request by initialising the SDK, with a callback that later creates,
 * loads and stores the interstitial.
 */
package app.ads.listeners;

import android.content.Context;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.MoPubInterstitial;

public class MoPubInterstitialLoader {
    /**
     * Null until MoPubInterstitialInitListener sets it after SDK initialisation.
     */
    public MoPubInterstitial interstitial;

    public MoPubInterstitialLoader(Context context, MoPubInterstitial.InterstitialAdListener listener) {
        MoPub.initializeSdk(context, new SdkConfiguration.Builder(AdIds.getMoPubBannerAdUnitId()).build(), new MoPubInterstitialInitListener(this, context, listener));
    }
}
