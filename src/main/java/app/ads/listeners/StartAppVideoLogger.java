/*
 * Logs StartApp video completion under AdManager's log tag without notifying any host or granting
 * a reward.
 */
package app.ads.listeners;

import android.util.Log;

import com.startapp.android.publish.adsCommon.VideoListener;

public final class StartAppVideoLogger implements VideoListener {

    @Override
    public void onVideoCompleted() {
        Log.d(AdManager.getLogTag(), "onVideoCompleted: ");
    }
}
