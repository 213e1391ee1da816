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

    /** A banner's height once filled, in dp. */
    int heightDp = 50;

    public Banner(Activity activity, BannerListener listener) {
        super(activity);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (StartAppSDK.fill) {
                setMinimumHeight(Math.round(heightDp * getResources().getDisplayMetrics().density));
                setBackgroundColor(0xFFB0BEC5); // a plain shape where the ad would show
                listener.onReceiveAd(this);
            } else
                listener.onFailedToReceiveAd(this);
        });
    }

    /** Holds no room until an ad fills it; then its minimum height, set by the fill. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), getSuggestedMinimumHeight());
    }
}
