/*
 * After the MoPub SDK finishes initialising, requests a rewarded video for the rewarded ad unit
 * and registers the listener that receives its events.
 */
package app.ads.listeners;

import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;

public class MoPubRewardedInitListener implements SdkInitializationListener {
    public final MoPubRewardedLoader loader;
    public final MoPubRewardedVideoListener listener;

    public MoPubRewardedInitListener(MoPubRewardedLoader loader, MoPubRewardedVideoListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onInitializationFinished() {
        // The rewarded calls are static and keyed by ad unit ID, so no view or ad object is
        // created or kept here.
        MoPubRewardedVideos.loadRewardedVideo(AdIds.getMoPubRewardedAdUnitId());
        MoPubRewardedVideos.setRewardedVideoListener(this.listener);
    }
}
