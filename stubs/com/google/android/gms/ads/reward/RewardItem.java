package com.google.android.gms.ads.reward;

/**
 * Stand-in (see com.google.android.gms.ads.MobileAds): the reward of a watched video.
 */
public interface RewardItem {
}
