/*
 * Relays Facebook banner events to an AdCallback under AdManager.FACEBOOK. An error is reported
 * with the SDK's error code. AdManager then rotates to another banner in the same container when
 * retry is set; otherwise onAllFailed ends the attempt. Impressions are only logged.
 */
package app.ads.listeners;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class FacebookBannerListener implements AdListener {
    public final AdCallback host;
    /**
     * flag carries the constructor's retryInLoad and is only passed on to AdManager.rotateBanner.
     */
    public final boolean retry, flag;
    public final Context context;
    public final LinearLayout container;

    public FacebookBannerListener(AdCallback host, boolean retry, Context context, boolean retryInLoad, LinearLayout adContainer) {
        this.host = host;
        this.retry = retry;
        this.context = context;
        this.flag = retryInLoad;
        this.container = adContainer;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(AdManager.getLogTag(), "onAdClicked: ");
        host.onAdClicked(AdManager.FACEBOOK);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(AdManager.getLogTag(), "onAdLoaded: ");
        host.onAdLoaded(AdManager.FACEBOOK);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d(AdManager.getLogTag(), "onError: " + adError.getErrorCode());
        // The host receives only the numeric code from AdError, not its message.
        host.onAdFailed(AdManager.FACEBOOK, adError.getErrorCode());
        if (retry) {
            AdManager.rotateBanner(false, context, flag, container, host);
        } else {
            host.onAllFailed();
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(AdManager.getLogTag(), "onLoggingImpression: ");
    }
}
