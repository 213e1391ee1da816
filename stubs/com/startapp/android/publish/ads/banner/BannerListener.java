package com.startapp.android.publish.ads.banner;

import android.view.View;

/**
 * Stand-in (see com.startapp.android.publish.adsCommon.StartAppSDK): banner events.
 */
public interface BannerListener {

    void onReceiveAd(View banner);

    void onFailedToReceiveAd(View banner);

    void onClick(View banner);
}
