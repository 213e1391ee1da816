package com.facebook.ads;

/**
 * Stand-in (see AudienceNetworkAds): events of a full-screen ad.
 */
public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
