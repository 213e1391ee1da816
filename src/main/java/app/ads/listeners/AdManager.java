/*
 * Picks which ad network to ask for an interstitial, rewarded or banner ad, and walks a fixed
 * fallback order when a network fails. Each rotate method adds one to a shared static counter and
 * calls the matching show method. That method reports onAdRequested to the caller's AdCallback and
 * gives a loader a network listener. On a failed load with tryNext true, those listeners call
 * rotateInterstitial or rotateBanner with reset false, so the counter carries the chain forward.
 * Because the counters are static, two rotations of the same ad kind running at once would advance
 * the same counter.
 */
package app.ads.listeners;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.startapp.android.publish.adsCommon.StartAppAd;

public class AdManager {

    /**
     * Tag used by the listeners' Log.d calls, read through getLogTag.
     */
    public static String logTag = "MyAllAdsUtil";
    /**
     * Text gathered by appendLog, one entry per line; nothing here clears it.
     */
    public static String log = "";

    /**
     * Positions in the three fallback orders. Each rotate call adds one before it picks a network,
     * and a value past the last case picks nothing.
     */
    public static int bannerCount = 0;
    public static int interstitialCount = 0;
    public static int rewardedCount = 0;

    /**
     * Network labels passed to the AdCallback methods so the caller can tell which network an
     * event came from; StartApp big banners add a "-BIG" suffix.
     */
    public static String GOOGLE = "GOOGLE";
    public static String MOPUB = "MOPUB";
    public static String FACEBOOK = "FACEBOOK";
    public static String STARTAPP = "STARTAPP";

    public static String getLogTag() {
        return logTag;
    }

    public static void resetBannerCount() {
        bannerCount = 0;
    }

    public static void resetInterstitialCount() {
        interstitialCount = 0;
    }

    public static void resetRewardedCount() {
        rewardedCount = 0;
    }

    /**
     * The listener keeps the loader so it can show the ad as soon as it loads, and uses tryNext to
     * choose between advancing the rotation and calling onAllFailed.
     */
    public static void showGoogleInterstitial(boolean tryNext, Context context, AdCallback handler) {
        handler.onAdRequested(GOOGLE);
        GoogleAds.GoogleInterstitialLoader loader = new GoogleAds.GoogleInterstitialLoader(context);
        loader.load(new GoogleInterstitialListener(handler, tryNext, context, loader));
    }

    /**
     * The MoPub loader does all its work in its constructor, initialising the SDK first, so
     * nothing else is called here.
     */
    public static void showMopubInterstitial(boolean tryNext, Context context, AdCallback handler) {
        handler.onAdRequested(MOPUB);
        new MoPubInterstitialLoader(context, new MoPubInterstitialListener(handler, tryNext, context));
    }

    public static void showFacebookInterstitial(boolean tryNext, Context context, AdCallback handler) {
        handler.onAdRequested(FACEBOOK);
        FacebookAds.FacebookInterstitialLoader loader = new FacebookAds.FacebookInterstitialLoader(context);
        loader.load(new FacebookInterstitialListener(handler, tryNext, context, loader));
    }

    public static void showStartAppInterstitial(boolean tryNext, Context context, AdCallback handler) {
        handler.onAdRequested(STARTAPP);
        // Unlike the other networks, show is called on the StartApp loader right after it is
        // built; the display listener receives tryNext.
        new StartAppAdHelper.StartAppInterstitialLoader(context, new StartAppVideoLogger(), new StartAppAdDisplayListener(handler, tryNext, context)).show();
    }

    /*REWARDED*/
    public static void showGoogleRewarded(boolean tryNext, Context context, AdCallback handler) {
        handler.onAdRequested(GOOGLE);
        GoogleAds.GoogleRewardedLoader googleRewardedLoader;
        (googleRewardedLoader = new GoogleAds.GoogleRewardedLoader(context)).load(new AdMobRewardListener(handler, googleRewardedLoader, tryNext, context));
    }

    public static void showMopubRewarded(boolean tryNext, Context context, AdCallback handler) {
        handler.onAdRequested(MOPUB);
        new MoPubRewardedLoader(context, new MoPubRewardListener(handler, tryNext, context));
    }

    public static void showFacebookRewarded(boolean tryNext, Context context, AdCallback handler) {
        handler.onAdRequested(FACEBOOK);
        FacebookAds.FacebookRewardedLoader facebookRewardedLoader;
        (facebookRewardedLoader = new FacebookAds.FacebookRewardedLoader(context)).load(new FacebookRewardListener(handler, tryNext, context, facebookRewardedLoader));
    }

    public static void showStartAppRewarded(boolean tryNext, Context context, AdCallback handler) {
        handler.onAdRequested(STARTAPP);
        // Rewarded StartApp reuses the interstitial loader in REWARDED_VIDEO mode, with one
        // listener for video completion and one for display.
        new StartAppAdHelper.StartAppInterstitialLoader(
                context,
                new StartAppVideoCompletedListener(handler),
                new StartAppDisplayListener(handler, tryNext, context),
                StartAppAd.AdMode.REWARDED_VIDEO);
    }

    /*BANNER*/
    public static void showGoogleBanner(boolean tryNext, Context context, boolean reloadable, LinearLayout container, AdCallback handler) {
        // Banner methods also take the container the ad goes into and the reloadable flag. Both
        // are passed on to the listener, so a failed banner can rotate into the same container.
        handler.onAdRequested(GOOGLE);
        GoogleAds.GoogleBannerLoader googleBannerLoader;
        (googleBannerLoader = new GoogleAds.GoogleBannerLoader(context, reloadable, container)).load(new AdMobBannerListener(handler, tryNext, context, reloadable, container));
    }

    /**
     * String concatenation turns a null content into the text "null"; the log only ever grows.
     */
    public static void appendLog(String content) {
        log += "" + content + "\n";
    }

    public static void showStartAppBanner(boolean tryNext, Context context, boolean reloadable, LinearLayout container, AdCallback handler) {
        handler.onAdRequested(STARTAPP);
        // context must be an Activity, or this cast throws ClassCastException.
        new StartAppAdHelper.StartAppBannerLoader((Activity) context, container, reloadable, new StartAppBannerListener(handler, tryNext, context, reloadable, container));
    }

    public static void showStartAppBigBanner(boolean tryNext, Context context, boolean reloadable, LinearLayout container, AdCallback handler) {
        // Reported under STARTAPP plus "-BIG", the label that both big-banner listeners also use.
        handler.onAdRequested(STARTAPP + "-BIG");
        // Two StartApp loaders are started on the same container, each with its own listener. The
        // listeners share the handler and tryNext, and each reports its own load or failure.
        new StartAppAdHelper.StartAppBigBannerLoader((Activity) context, container, reloadable, new StartAppBigBannerListener(handler, tryNext, context, reloadable, container));
        new StartAppAdHelper.StartAppBigBannerFallbackLoader((Activity) context, container, reloadable, new StartAppBigBannerFallbackListener(handler, tryNext, context, reloadable, container));
    }

    public static void showFacebookBanner(boolean tryNext, Context context, boolean reloadable, LinearLayout container, AdCallback handler) {
        handler.onAdRequested(FACEBOOK);
        FacebookAds.FacebookBannerLoader facebookBannerLoader;
        (facebookBannerLoader = new FacebookAds.FacebookBannerLoader(context, reloadable, container)).load(new FacebookBannerListener(handler, tryNext, context, reloadable, container));
    }

    public static void showMopubBanner(boolean tryNext, Context context, boolean reloadable, LinearLayout container, AdCallback handler) {
        handler.onAdRequested(MOPUB);
        new MoPubBannerLoader(context, reloadable, container, new MoPubBannerListener(handler, tryNext, context, reloadable, container));
    }

    /**
     * Only Google, Facebook and StartApp are set up here; the MoPub banner and interstitial
     * loaders call MoPub.initializeSdk themselves on each request. context must be an Activity
     * because of the StartApp cast.
     */
    public static void initAds(Context context) {
        GoogleAds.initialize(context);
        FacebookAds.initialize(context);
        StartAppAdHelper.initialize((Activity) context, null, 0, false);
    }

    // Each call tries the next network in order; reset starts again from the first.
    public static void rotateInterstitial(boolean reset, Context context, AdCallback handler) {
        // A reset puts the counter back to 0, so the increment below lands on 1, the first
        // network.
        if (reset)
            resetInterstitialCount();
        interstitialCount += 1;

        // Example: rotateInterstitial(true, ...) gives count 1 and asks Google. If Google fails,
        // its listener calls rotateInterstitial(false, ...), giving 2 and Facebook, then 3 and
        // MoPub, then 4 and StartApp. A fifth call without reset matches no case and requests
        // nothing, not even onAllFailed.
        switch (interstitialCount) {
            case 1:
                showGoogleInterstitial(true, context, handler);
                break;
            case 2:
                showFacebookInterstitial(true, context, handler);
                break;
            case 3:
                showMopubInterstitial(true, context, handler);
                break;
            case 4:
                // tryNext is false only here; the interstitial listeners shown send onAllFailed
                // instead of rotating when it is false.
                showStartAppInterstitial(false, context, handler);
                break;
        }
    }

    /**
     * Same order as interstitials; StartApp is the last network, so its failure sends onAllFailed.
     */
    public static void rotateRewarded(boolean reset, Context context, AdCallback handler) {
        if (reset)
            resetRewardedCount();
        rewardedCount += 1;

        // Rewarded ads keep their own counter, so an interstitial rotation does not move it.
        switch (rewardedCount) {
            case 1:
                showGoogleRewarded(true, context, handler);
                break;
            case 2:
                showFacebookRewarded(true, context, handler);
                break;
            case 3:
                showMopubRewarded(true, context, handler);
                break;
            case 4:
                showStartAppRewarded(false, context, handler);
                break;
        }
    }

    public static void rotateBanner(boolean reset, Context context, boolean reloadable, LinearLayout container, AdCallback handler) {
        if (reset)
            resetBannerCount();
        bannerCount += 1;
        // Banners have five steps. The plain StartApp banner at 4 still passes tryNext true, so
        // its failure moves on to the big banner at 5, the only step with tryNext false.
        switch (bannerCount) {
            case 1:
                showGoogleBanner(true, context, reloadable, container, handler);
                break;
            case 2:
                showFacebookBanner(true, context, reloadable, container, handler);
                break;
            case 3:
                showMopubBanner(true, context, reloadable, container, handler);
                break;
            case 4:
                showStartAppBanner(true, context, reloadable, container, handler);
                break;
            case 5:
                showStartAppBigBanner(false, context, reloadable, container, handler);
                break;
        }
    }
}
