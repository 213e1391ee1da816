package com.mopub.common;

/**
 * Stand-in (see MoPub): the reward of a watched video.
 */
public class MoPubReward {
}
