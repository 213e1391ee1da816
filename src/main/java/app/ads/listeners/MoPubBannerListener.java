/*
 * Relays MoPub banner events to an AdCallback under AdManager.MOPUB. A failure is reported with
 * the integer form of the MoPubErrorCode. AdManager then rotates to another banner in the same
 * container when retry is set; otherwise onAllFailed is called. Expanding and collapsing are only
 * logged and never reach the host.
 */
package app.ads.listeners;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

public final class MoPubBannerListener implements MoPubView.BannerAdListener {
    public final AdCallback host;
    /**
     * flag stores retryInLoad and is only forwarded to AdManager.rotateBanner along with the
     * container.
     */
    public final boolean retry, flag;
    public final Context context;
    public final LinearLayout container;

    public MoPubBannerListener(AdCallback host, boolean retry, Context context, boolean retryInLoad, LinearLayout adContainer) {
        this.host = host;
        this.retry = retry;
        this.context = context;
        this.flag = retryInLoad;
        this.container = adContainer;
    }

    @Override
    public void onBannerLoaded(MoPubView banner) {
        Log.d(AdManager.getLogTag(), "onBannerLoaded: ");
        host.onAdLoaded(AdManager.MOPUB);
    }

    @Override
    public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
        Log.d(AdManager.getLogTag(), "onBannerFailed: " + errorCode);
        // getIntCode turns the MoPub enum into the int that onAdFailed takes, while the log line
        // above prints the enum itself.
        host.onAdFailed(AdManager.MOPUB, errorCode.getIntCode());
        if (retry) {
            AdManager.rotateBanner(false, context, flag, container, host);
        } else {
            host.onAllFailed();
        }
    }

    @Override
    public void onBannerClicked(MoPubView banner) {
        Log.d(AdManager.getLogTag(), "onBannerClicked: ");
        host.onAdClicked(AdManager.MOPUB);
    }

    @Override
    public void onBannerExpanded(MoPubView banner) {
        Log.d(AdManager.getLogTag(), "onBannerExpanded: ");
    }

    @Override
    public void onBannerCollapsed(MoPubView banner) {
        Log.d(AdManager.getLogTag(), "onBannerCollapsed: ");
    }
}
