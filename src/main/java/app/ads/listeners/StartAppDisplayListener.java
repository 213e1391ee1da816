/*
 * Relays StartApp display events in the rewarded rotation to an AdCallback under
 * AdManager.STARTAPP. A displayed ad is reported as loaded and a hidden one as closed. If the ad
 * is not displayed, the host gets a failure with a fixed code. AdManager then rotates to another
 * rewarded source when retry is set; otherwise onAllFailed is called.
 */
package app.ads.listeners;

import android.content.Context;
import android.util.Log;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public final class StartAppDisplayListener implements AdDisplayListener {
    public final AdCallback host;
    public final boolean retry;
    public final Context context;

    public StartAppDisplayListener(AdCallback host, boolean retry, Context c) {
        this.host = host;
        this.retry = retry;
        this.context = c;
    }

    @Override
    public void adClicked(Ad ad) {
        Log.d(AdManager.getLogTag(), "adClicked: ");
        host.onAdClicked(AdManager.STARTAPP);
    }

    @Override
    public void adDisplayed(Ad ad) {
        Log.d(AdManager.getLogTag(), "adDisplayed: ");
        host.onAdLoaded(AdManager.STARTAPP);
    }

    @Override
    public void adHidden(Ad ad) {
        Log.d(AdManager.getLogTag(), "adHidden: ");
        // Unlike StartAppAdDisplayListener, hiding is passed on here, so the host learns the ad
        // was closed.
        host.onAdClosed(AdManager.STARTAPP);
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        Log.d(AdManager.getLogTag(), "adNotDisplayed: ");
        // StartApp gives no error code here
        host.onAdFailed(AdManager.STARTAPP, -99);
        if (retry) {
            AdManager.rotateRewarded(false, context, host);
        } else {
            host.onAllFailed();
        }
    }
}
