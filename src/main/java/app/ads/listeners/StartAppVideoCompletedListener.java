/*
 * Turns a finished StartApp video into an onRewarded call for the AdCallback under
 * AdManager.STARTAPP, after logging it.
 */
package app.ads.listeners;

import android.util.Log;

import com.startapp.android.publish.adsCommon.VideoListener;

public final class StartAppVideoCompletedListener implements VideoListener {
    public final AdCallback host;

    public StartAppVideoCompletedListener(AdCallback host) {
        this.host = host;
    }

    @Override
    public void onVideoCompleted() {
        Log.d(AdManager.getLogTag(), "onVideoCompleted: ");
        host.onRewarded(AdManager.STARTAPP);
    }
}
