/*
 * Relays AdMob banner events to an AdCallback, tagging each with AdManager.GOOGLE. On a load
 * failure it either asks AdManager to rotate to another banner, passing the same context,
 * container and retryInLoad value, or reports that all attempts failed. Both a click and leaving
 * the app are reported to the host as an interaction.
 */
package app.ads.listeners;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

public final class AdMobBannerListener extends AdListener {
    public final AdCallback host;
    /**
     * flag holds the constructor's retryInLoad value and is only forwarded to
     * AdManager.rotateBanner.
     */
    public final boolean retry, flag;
    public final Context context;
    public final LinearLayout container;

    public AdMobBannerListener(AdCallback host, boolean retry, Context context, boolean retryInLoad, LinearLayout adContainer) {
        this.host = host;
        this.retry = retry;
        this.context = context;
        this.flag = retryInLoad;
        this.container = adContainer;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        Log.d(AdManager.getLogTag(), "onAdClicked: ");
        host.onAdInteraction(AdManager.GOOGLE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        Log.d(AdManager.getLogTag(), "onAdFailedToLoad: " + errorCode);
        host.onAdFailed(AdManager.GOOGLE, errorCode);
        // The failure is reported before this branch, so when retry is false the host receives
        // onAdFailed and then onAllFailed.
        if (retry) {
            AdManager.rotateBanner(false, context, flag, container, host);
        } else {
            host.onAllFailed();
        }
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        Log.d(AdManager.getLogTag(), "onAdLeftApplication: ");
        host.onAdInteraction(AdManager.GOOGLE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        Log.d(AdManager.getLogTag(), "onAdLoaded: ");
        host.onAdLoaded(AdManager.GOOGLE);
    }
}
