/*
 * Keeps the fixed ad identifiers as constant strings returned by static getters, so each loader
 * asks for its id at the moment it builds an ad or starts its SDK; changing a network's id means
 * editing only its getter here.
 */
package app.ads.listeners;

/**
 * Ad unit ids of every network; where a network publishes test ids, those are used.
 */
public class AdIds {

    /**
     * Read by GoogleAds.initialize to start the Google SDK.
     */
    public static String getGoogleAppId() {
        return "ca-app-pub-3940256099942544~3347511713";
    }

    public static String getGoogleBannerAdUnitId() {
        return "ca-app-pub-3940256099942544/6300978111";
    }

    public static String getGoogleInterstitialAdUnitId() {
        return "ca-app-pub-3940256099942544/1033173712";
    }

    public static String getGoogleRewardedAdUnitId() {
        return "ca-app-pub-3940256099942544/5224354917";
    }

    public static String getFacebookBannerPlacementId() {
        return "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    }

    public static String getFacebookInterstitialPlacementId() {
        return "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    }

    public static String getFacebookRewardedPlacementId() {
        return "VID_HD_16_9_15S_APP_INSTALL#YOUR_PLACEMENT_ID";
    }

    public static String getMoPubBannerAdUnitId() {
        return "b195f8dd8ded45fe847ad89ed1d016da";
    }

    public static String getMoPubInterstitialAdUnitId() {
        return "24534e1901884e398f1253216226017e";
    }

    public static String getMoPubRewardedAdUnitId() {
        return "920b6145fb1546cf8b5cf2ac34638bb7";
    }

    /**
     * Read by StartAppAdHelper.initialize as the StartApp app id.
     */
    public static String getStartAppId() {
        return "200000000";
    }
}
