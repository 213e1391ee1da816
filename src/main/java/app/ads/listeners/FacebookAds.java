/*
 * Wraps the Audience Network SDK: initialize starts it, and each loader builds one ad object with
 * its placement id from AdIds when constructed, then load attaches the caller's listener and
 * requests the ad. Interstitials are shown on the caller's show(), rewarded videos when the
 * listener reports the load through onLoaded, and banners appear once they are added to their
 * container.
 */
package app.ads.listeners;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

/**
 * Facebook Audience Network: SDK start and the interstitial, rewarded and banner loaders.
 */
public class FacebookAds {

    public static void initialize(Context context) {
        AudienceNetworkAds.initialize(context);
    }

    public static class FacebookInterstitialLoader {
        public final InterstitialAd ad;

        public FacebookInterstitialLoader(Context context) {
            ad = new InterstitialAd(context, AdIds.getFacebookInterstitialPlacementId());
        }

        public void load(InterstitialAdListener listener) {
            ad.setAdListener(listener);
            ad.loadAd();
        }

        public void show() {
            // Showing is skipped while no ad has loaded, so an early call does nothing instead of
            // reaching the SDK.
            if (ad.isAdLoaded())
                ad.show();
        }
    }

    /**
     * The listener calls onLoaded once the video has loaded; the loader then shows it.
     */
    public static class FacebookRewardedLoader {
        public final RewardedVideoAd ad;

        public FacebookRewardedLoader(Context context) {
            ad = new RewardedVideoAd(context, AdIds.getFacebookRewardedPlacementId());
        }

        public void load(RewardedVideoAdListener listener) {
            ad.setAdListener(listener);
            ad.loadAd();
        }

        public void onLoaded() {
            if (ad.isAdLoaded())
                ad.show();
        }
    }

    public static class FacebookBannerLoader {
        public final AdView adView;
        public final boolean reloadable;
        public final LinearLayout container;

        public FacebookBannerLoader(Context context, boolean reloadable, LinearLayout container) {
            adView = new AdView(context, AdIds.getFacebookBannerPlacementId(), AdSize.BANNER_HEIGHT_50);
            this.reloadable = reloadable;
            this.container = container;
        }

        public void load(AdListener listener) {
            adView.setAdListener(listener);
            // With reloadable set, earlier views are cleared so the container holds only this
            // banner; otherwise it is appended to whatever is already there.
            if (reloadable)
                container.removeAllViews();
            container.addView(adView);
            adView.loadAd();
        }
    }
}
