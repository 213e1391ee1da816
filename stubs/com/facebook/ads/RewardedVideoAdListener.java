package com.facebook.ads;

/**
 * Stand-in (see AudienceNetworkAds): events of a rewarded video.
 */
public interface RewardedVideoAdListener extends AdListener {

    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
