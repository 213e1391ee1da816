/*
 * Runs once the MoPub SDK has finished initialising for a banner request. It builds a MoPubView
 * for the banner ad unit, starts its load, puts it into the caller's container and attaches the
 * banner listener that reports to the AdCallback.
 */
package app.ads.listeners;

import android.content.Context;
import android.widget.LinearLayout;

import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubView;

public class MoPubBannerInitListener implements SdkInitializationListener {
    public final MoPubBannerLoader owner;
    public final Context context;
    public final boolean reloadable;
    public final LinearLayout container;
    public final MoPubView.BannerAdListener listener;

    public MoPubBannerInitListener(MoPubBannerLoader owner, Context context, boolean reloadable, LinearLayout container, MoPubView.BannerAdListener listener) {
        this.owner = owner;
        this.context = context;
        this.reloadable = reloadable;
        this.container = container;
        this.listener = listener;
    }

    @Override
    public void onInitializationFinished() {
        MoPubView moPubView = new MoPubView(this.context);
        moPubView.setAdUnitId(AdIds.getMoPubBannerAdUnitId());
        moPubView.loadAd();
        // With reloadable set, earlier views are cleared first, so a new banner replaces the old
        // one instead of stacking below it in the LinearLayout.
        if (this.reloadable)
            this.container.removeAllViews();
        this.container.addView(moPubView);
        moPubView.setBannerAdListener(this.listener);
    }
}
