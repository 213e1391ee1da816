package com.facebook.ads;

/**
 * Stand-in (see AudienceNetworkAds): banner size.
 */
public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
