/*
 * Starts a MoPub banner request by initialising the SDK. All view building and loading happen
 * later in MoPubBannerInitListener, which gets the container, flag and listener passed through
 * here.
 */
package app.ads.listeners;

import android.content.Context;
import android.widget.LinearLayout;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.MoPubView;

public class MoPubBannerLoader {
    public String tag = MoPubBannerLoader.class.getSimpleName();

    public MoPubBannerLoader(Context context, boolean reloadable, LinearLayout container, MoPubView.BannerAdListener listener) {
        MoPub.initializeSdk(context, new SdkConfiguration.Builder(AdIds.getMoPubBannerAdUnitId()).build(), new MoPubBannerInitListener(this, context, reloadable, container, listener));
    }
}
