/*
 * Relays StartApp ad display events to an AdCallback under AdManager.STARTAPP. A displayed ad
 * counts as loaded, and hiding is only logged. When the ad is not displayed, the host gets a
 * failure with a fixed code. AdManager then rotates to another interstitial if retry is set;
 * otherwise onAllFailed is called.
 */
package app.ads.listeners;

import android.content.Context;
import android.util.Log;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public final class StartAppAdDisplayListener implements AdDisplayListener {
    public final AdCallback host;
    public final boolean retry;
    public final Context context;

    public StartAppAdDisplayListener(AdCallback host, boolean retry, Context c) {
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
        // This listener sees no separate load event, so a successful display is what it reports
        // through onAdLoaded.
        Log.d(AdManager.getLogTag(), "adDisplayed: ");
        host.onAdLoaded(AdManager.STARTAPP);
    }

    @Override
    public void adHidden(Ad ad) {
        Log.d(AdManager.getLogTag(), "adHidden: ");
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        Log.d(AdManager.getLogTag(), "adNotDisplayed: ");
        // StartApp gives no error code here
        host.onAdFailed(AdManager.STARTAPP, -99);
        if (retry) {
            AdManager.rotateInterstitial(false, context, host);
        } else {
            host.onAllFailed();
        }
    }
}
