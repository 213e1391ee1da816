/*
 * Relays Facebook rewarded-video events to an AdCallback under AdManager.FACEBOOK, and tells the
 * waiting FacebookRewardedLoader once an ad has loaded. Errors are reported, then either rotated
 * to another rewarded source through AdManager or ended with onAllFailed when retry is off. The
 * reward is granted when the video completes, while closing and activity destruction are only
 * logged.
 */
package app.ads.listeners;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdExtendedListener;

public final class FacebookRewardListener implements RewardedVideoAdExtendedListener {
    public final AdCallback host;
    public final boolean retry;
    public final Context context;
    public final FacebookAds.FacebookRewardedLoader loadedCallback;

    public FacebookRewardListener(AdCallback host, boolean retry, Context context, FacebookAds.FacebookRewardedLoader loadedCallback) {
        this.host = host;
        this.retry = retry;
        this.context = context;
        this.loadedCallback = loadedCallback;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(AdManager.getLogTag(), "onAdClicked: ");
        host.onAdClicked(AdManager.FACEBOOK);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The host is told first and loadedCallback second. loadedCallback is called without a
        // null check, so it must be set.
        Log.d(AdManager.getLogTag(), "onAdLoaded: ");
        host.onAdLoaded(AdManager.FACEBOOK);
        loadedCallback.onLoaded();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d(AdManager.getLogTag(), "onError: ");
        // The host receives AdError's numeric code even though the log line above omits it.
        host.onAdFailed(AdManager.FACEBOOK, adError.getErrorCode());
        if (retry) {
            AdManager.rotateRewarded(false, context, host);
        } else {
            host.onAllFailed();
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(AdManager.getLogTag(), "onLoggingImpression: ");
    }

    @Override
    public void onRewardedVideoActivityDestroyed() {
        Log.d(AdManager.getLogTag(), "onRewardedVideoActivityDestroyed: ");
    }

    @Override
    public void onRewardedVideoClosed() {
        Log.d(AdManager.getLogTag(), "onRewardedVideoClosed: ");
    }

    @Override
    public void onRewardedVideoCompleted() {
        // The host is told to reward the user when the video completes, not when it closes.
        Log.d(AdManager.getLogTag(), "onRewardedVideoCompleted: ");
        host.onRewarded(AdManager.FACEBOOK);
    }
}
