package com.startapp.android.publish.ads.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppSDK;

/**
 * Stand-in (see com.startapp.android.publish.adsCommon.StartAppSDK): a banner that loads as it is
 * made; it reports no fill unless StartAppSDK.fill is set.
 */
public class Banner extends View {

    public Banner(Activity activity, BannerListener listener) {
        super(activity);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (StartAppSDK.fill)
                listener.onReceiveAd(this);
            else
                listener.onFailedToReceiveAd(this);
        });
    }
}
