/*
 * Relays StartApp banner events to an AdCallback under AdManager.STARTAPP. A received ad counts as
 * loaded, and a click goes to onAdClicked. When no ad arrives, the host gets a failure with a
 * fixed code. AdManager then rotates to another banner in the same container when retry is set;
 * otherwise onAllFailed is called.
 */
package app.ads.listeners;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.startapp.android.publish.ads.banner.BannerListener;

public final class StartAppBannerListener implements BannerListener {
    public final AdCallback host;
    /**
     * flag holds retryInLoad and is only forwarded to AdManager.rotateBanner.
     */
    public final boolean retry, flag;
    public final Context context;
    public final LinearLayout container;

    public StartAppBannerListener(AdCallback host, boolean retry, Context context, boolean retryInLoad, LinearLayout adContainer) {
        this.host = host;
        this.retry = retry;
        this.context = context;
        this.flag = retryInLoad;
        this.container = adContainer;
    }

    @Override
    public void onClick(View view) {
        Log.d(AdManager.getLogTag(), "onClick: ");
        host.onAdClicked(AdManager.STARTAPP);
    }

    @Override
    public void onFailedToReceiveAd(View view) {
        Log.d(AdManager.getLogTag(), "onFailedToReceiveAd: ");
        // StartApp gives no error code here
        host.onAdFailed(AdManager.STARTAPP, -99);
        if (retry) {
            AdManager.rotateBanner(false, context, flag, container, host);
        } else {
            host.onAllFailed();
        }
    }

    @Override
    public void onReceiveAd(View view) {
        Log.d(AdManager.getLogTag(), "onReceiveAd: ");
        host.onAdLoaded(AdManager.STARTAPP);
    }
}
