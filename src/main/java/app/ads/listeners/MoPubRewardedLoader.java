/*
 * Starts MoPub SDK initialization with the rewarded ad unit id from AdIds. It passes itself and
 * the given video listener to a MoPubRewardedInitListener.
 */
package app.ads.listeners;

import android.content.Context;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.MoPubRewardedVideoListener;

public class MoPubRewardedLoader {
    public MoPubRewardedLoader(Context c, MoPubRewardedVideoListener listener) {
        SdkConfiguration.Builder configBuilder = new SdkConfiguration.Builder(AdIds.getMoPubRewardedAdUnitId());
        MoPub.initializeSdk(c, configBuilder.build(), new MoPubRewardedInitListener(this, listener));
    }
}
