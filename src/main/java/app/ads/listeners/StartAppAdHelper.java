/*
 * Starts the StartApp SDK and builds its ads. The interstitial loader either waits for show(), or,
 * built with an ad mode, loads right away and shows itself as soon as the ad arrives, sending a
 * failed load to the display listener. The banner loaders do their whole work in the constructor:
 * they create the banner view and hand it to place, which puts it in the container.
 */
package app.ads.listeners;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;
import com.startapp.android.publish.ads.banner.Mrec;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.VideoListener;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/**
 * StartApp: SDK start, the interstitial (and rewarded) loader and the banner loaders.
 */
public class StartAppAdHelper {

    /**
     * developerId may be null; splash 0 turns StartApp's own splash screen off.
     */
    public static void initialize(Activity activity, String developerId, int splash, boolean returnAds) {
        // returnAds is passed through to the SDK unchanged; any splash value other than 0 leaves
        // the splash setting as the SDK has it.
        StartAppSDK.init(activity, developerId, AdIds.getStartAppId(), returnAds);
        if (splash == 0)
            StartAppAd.disableSplash();
    }

    static void place(LinearLayout container, boolean reloadable, View banner) {
        // Reloadable containers are emptied first so they hold one banner; others collect every
        // banner placed in them.
        if (reloadable)
            container.removeAllViews();
        container.addView(banner);
    }

    public static class StartAppInterstitialLoader {
        public final StartAppAd ad;
        public final AdDisplayListener displayListener;

        /**
         * An interstitial: shown by show().
         */
        public StartAppInterstitialLoader(Context context, VideoListener videoListener, AdDisplayListener displayListener) {
            ad = new StartAppAd(context);
            ad.setVideoListener(videoListener);
            this.displayListener = displayListener;
        }

        /**
         * An ad of the given mode: loaded now and shown as soon as it is received.
         */
        public StartAppInterstitialLoader(Context context, VideoListener videoListener, AdDisplayListener displayListener, StartAppAd.AdMode mode) {
            // Delegating to the first constructor sets displayListener before loadAd, so the
            // anonymous callbacks below, including the failure path, find it set.
            this(context, videoListener, displayListener);
            ad.loadAd(mode, new AdEventListener() {
                @Override
                public void onReceiveAd(Ad received) {
                    // Shows the received ad at once, so with this constructor the caller has no
                    // show() to call.
                    show();
                }

                @Override
                public void onFailedToReceiveAd(Ad failed) {
                    // A failed load is reported as an ad not displayed, so one listener learns of
                    // failed loads as well as displays.
                    StartAppInterstitialLoader.this.displayListener.adNotDisplayed(failed);
                }
            });
        }

        public void show() {
            ad.showAd(displayListener);
        }
    }

    public static class StartAppBannerLoader {
        public StartAppBannerLoader(Activity activity, LinearLayout container, boolean reloadable, BannerListener listener) {
            place(container, reloadable, new Banner(activity, listener));
        }
    }

    public static class StartAppBigBannerLoader {
        public StartAppBigBannerLoader(Activity activity, LinearLayout container, boolean reloadable, BannerListener listener) {
            place(container, reloadable, new Mrec(activity, listener));
        }
    }

    /**
     * A standard banner for the spot of the big one.
     */
    public static class StartAppBigBannerFallbackLoader extends StartAppBannerLoader {
        public StartAppBigBannerFallbackLoader(Activity activity, LinearLayout container, boolean reloadable, BannerListener listener) {
            // Same standard Banner as StartAppBannerLoader; the subclass only gives the fallback
            // its own type.
            super(activity, container, reloadable, listener);
        }
    }
}
