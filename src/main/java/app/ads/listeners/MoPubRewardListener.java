/*
 * Relays MoPub rewarded-video events to an AdCallback under AdManager.MOPUB, and shows the video
 * as soon as it loads. Load failures and playback errors take the same path: the failure is
 * reported, then AdManager rotates to another rewarded source when retry is set, or onAllFailed is
 * called. The reward is reported on completion, whatever ad unit ids and reward the SDK passes.
 */
package app.ads.listeners;

import android.content.Context;
import android.util.Log;

import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;

import java.util.Set;

public final class MoPubRewardListener implements MoPubRewardedVideoListener {
    public final AdCallback host;
    public final boolean retry;
    public final Context context;

    public MoPubRewardListener(AdCallback host, boolean retry, Context c) {
        this.host = host;
        this.retry = retry;
        this.context = c;
    }

    @Override
    public void onRewardedVideoClicked(String adUnitId) {
        Log.d(AdManager.getLogTag(), "onRewardedVideoClicked: ");
        host.onAdClicked(AdManager.MOPUB);
    }

    @Override
    public void onRewardedVideoClosed(String adUnitId) {
        Log.d(AdManager.getLogTag(), "onRewardedVideoClosed: ");
        host.onAdClosed(AdManager.MOPUB);
    }

    /**
     * The completed ad unit ids and the reward value are ignored, so each completion reaches the
     * host as one onRewarded call.
     */
    @Override
    public void onRewardedVideoCompleted(Set<String> adUnitIds, MoPubReward reward) {
        Log.d(AdManager.getLogTag(), "onRewardedVideoCompleted: ");
        host.onRewarded(AdManager.MOPUB);
    }

    @Override
    public void onRewardedVideoLoadFailure(String adUnitId, MoPubErrorCode code) {
        Log.d(AdManager.getLogTag(), "onRewardedVideoLoadFailure: ");
        host.onAdFailed(AdManager.MOPUB, code.getIntCode());
        if (retry) {
            AdManager.rotateRewarded(false, context, host);
        } else {
            host.onAllFailed();
        }
    }

    @Override
    public void onRewardedVideoLoadSuccess(String adUnitId) {
        Log.d(AdManager.getLogTag(), "onRewardedVideoLoadSuccess: ");
        // After the host is told, the same ad unit id is shown straight away, so in this listener
        // every successful load leads directly to playback.
        host.onAdLoaded(AdManager.MOPUB);
        MoPubRewardedVideos.showRewardedVideo(adUnitId);
    }

    @Override
    public void onRewardedVideoPlaybackError(String adUnitId, MoPubErrorCode code) {
        Log.d(AdManager.getLogTag(), "onRewardedVideoPlaybackError: ");
        // A playback error is handled like a load failure, so a video that loaded but could not
        // play still leads to rotateRewarded when retry is set.
        host.onAdFailed(AdManager.MOPUB, code.getIntCode());
        if (retry) {
            AdManager.rotateRewarded(false, context, host);
        } else {
            host.onAllFailed();
        }
    }

    @Override
    public void onRewardedVideoStarted(String adUnitId) {
        Log.d(AdManager.getLogTag(), "onRewardedVideoStarted: ");
    }
}
