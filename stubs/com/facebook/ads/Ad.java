package com.facebook.ads;

/**
 * Stand-in (see AudienceNetworkAds): any ad.
 */
public interface Ad {
}
