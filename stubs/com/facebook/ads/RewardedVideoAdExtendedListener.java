package com.facebook.ads;

/**
 * Stand-in (see AudienceNetworkAds): rewarded video events with the end of the video's activity.
 */
public interface RewardedVideoAdExtendedListener extends RewardedVideoAdListener {

    void onRewardedVideoActivityDestroyed();
}
