package com.startapp.android.publish.ads.banner;

import android.app.Activity;

/**
 * Stand-in (see com.startapp.android.publish.adsCommon.StartAppSDK): the big (medium rectangle)
 * banner.
 */
public class Mrec extends Banner {

    public Mrec(Activity activity, BannerListener listener) {
        super(activity, listener);
        heightDp = 250;
    }
}
