/*
 * Wraps Google Mobile Ads: initialize starts the SDK with the app id, and the loaders mirror the
 * Facebook ones, building an ad with its unit id from AdIds and requesting it with a fresh empty
 * AdRequest on each load. Interstitials wait for the caller's show(), rewarded videos are shown
 * from onLoaded once the listener reports the load, and banners are placed in their container
 * before loading.
 */
package app.ads.listeners;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Google Mobile Ads: SDK start and the interstitial, rewarded and banner loaders.
 */
public class GoogleAds {

    public static void initialize(Context context) {
        MobileAds.initialize(context, AdIds.getGoogleAppId());
    }

    public static class GoogleInterstitialLoader {
        public final InterstitialAd ad;

        public GoogleInterstitialLoader(Context context) {
            ad = new InterstitialAd(context);
            ad.setAdUnitId(AdIds.getGoogleInterstitialAdUnitId());
        }

        public void load(AdListener listener) {
            // Set before loadAd so the listener receives the result of this request.
            ad.setAdListener(listener);
            ad.loadAd(new AdRequest.Builder().build());
        }

        public void show() {
            if (ad.isLoaded())
                ad.show();
        }
    }

    /**
     * The listener calls onLoaded once the video has loaded; the loader then shows it.
     */
    public static class GoogleRewardedLoader {
        public final RewardedVideoAd ad;

        public GoogleRewardedLoader(Context context) {
            // The rewarded ad comes from the SDK's getRewardedVideoAdInstance rather than a
            // constructor; setRewardedVideoAdListener in load replaces whatever listener this
            // instance held.
            ad = MobileAds.getRewardedVideoAdInstance(context);
        }

        public void load(RewardedVideoAdListener listener) {
            ad.setRewardedVideoAdListener(listener);
            ad.loadAd(AdIds.getGoogleRewardedAdUnitId(), new AdRequest.Builder().build());
        }

        public void onLoaded() {
            // Before the video has loaded this does nothing and nothing retries, so it belongs in
            // the listener's load callback.
            if (ad.isLoaded())
                ad.show();
        }
    }

    public static class GoogleBannerLoader {
        public final AdView adView;
        public final boolean reloadable;
        public final LinearLayout container;

        public GoogleBannerLoader(Context context, boolean reloadable, LinearLayout container) {
            adView = new AdView(context);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(AdIds.getGoogleBannerAdUnitId());
            this.reloadable = reloadable;
            this.container = container;
        }

        public void load(AdListener listener) {
            adView.setAdListener(listener);
            // A reloadable container shows one banner at a time.
            if (reloadable)
                container.removeAllViews();
            // The view is in the layout before loadAd, so the banner appears as soon as it fills.
            container.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        }
    }
}
