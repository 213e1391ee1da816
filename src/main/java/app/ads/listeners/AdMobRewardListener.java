/*
 * Relays AdMob rewarded-video events to an AdCallback under AdManager.GOOGLE, and on a successful
 * load also notifies the GoogleRewardedLoader waiting on it. A load failure is reported, then
 * either rotated to another rewarded source through AdManager or ended with onAllFailed when retry
 * is off. Opening, start and completion are only logged, and the host learns of the reward from
 * onRewarded.
 */
package app.ads.listeners;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public final class AdMobRewardListener implements RewardedVideoAdListener {
    public final AdCallback host;
    /**
     * Must be non-null, because onRewardedVideoAdLoaded calls it after host.onAdLoaded without a
     * check.
     */
    public final GoogleAds.GoogleRewardedLoader loadedCallback;
    public final boolean retry;
    public final Context context;

    public AdMobRewardListener(AdCallback host, GoogleAds.GoogleRewardedLoader loadedCallback, boolean retry, Context c) {
        this.host = host;
        this.loadedCallback = loadedCallback;
        this.retry = retry;
        this.context = c;
    }

    @Override
    public void onRewarded(RewardItem reward) {
        Log.d(AdManager.getLogTag(), "onAnyRewarded: ");
        host.onRewarded(AdManager.GOOGLE);
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        // Leaving the application is reported to the host as a click.
        Log.d(AdManager.getLogTag(), "onRewardedVideoAdLeftApplication: ");
        host.onAdClicked(AdManager.GOOGLE);
    }

    @Override
    public void onRewardedVideoAdClosed() {
        Log.d(AdManager.getLogTag(), "onRewardedVideoAdClosed: ");
        host.onAdClosed(AdManager.GOOGLE);
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        Log.d(AdManager.getLogTag(), "onRewardedVideoAdFailedToLoad: " + errorCode);
        host.onAdFailed(AdManager.GOOGLE, errorCode);
        // The same context and host are passed on to AdManager.rotateRewarded. When retry is
        // false, this source ends the attempt with onAllFailed.
        if (retry) {
            AdManager.rotateRewarded(false, context, host);
        } else {
            host.onAllFailed();
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Log.d(AdManager.getLogTag(), "onRewardedVideoAdLoaded: ");
        host.onAdLoaded(AdManager.GOOGLE);
        loadedCallback.onLoaded();
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Log.d(AdManager.getLogTag(), "onRewardedVideoAdOpened: ");
    }

    @Override
    public void onRewardedVideoStarted() {
        Log.d(AdManager.getLogTag(), "onRewardedVideoStarted: ");
    }

    @Override
    public void onRewardedVideoCompleted() {
        Log.d(AdManager.getLogTag(), "onRewardedVideoCompleted: ");
    }
}
