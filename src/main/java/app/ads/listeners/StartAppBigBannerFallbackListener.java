/*
 * Reports events from the second StartApp loader started for a big banner, labelling each with
 * STARTAPP plus "-BIG". A failure either moves the banner rotation on or reports onAllFailed. In
 * rotateBanner the big banner is the last step and gets tryNext false.
 */
package app.ads.listeners;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.startapp.android.publish.ads.banner.BannerListener;

public final class StartAppBigBannerFallbackListener implements BannerListener {
    public final AdCallback handler;
    public final boolean tryNext;
    public final Context context;
    public final boolean reloadable;
    public final LinearLayout container;

    public StartAppBigBannerFallbackListener(AdCallback handler, boolean tryNext, Context context, boolean reloadable, LinearLayout container) {
        this.handler = handler;
        this.tryNext = tryNext;
        this.context = context;
        this.reloadable = reloadable;
        this.container = container;
    }

    @Override
    public void onClick(View view) {
        Log.d(AdManager.getLogTag(), "onClick: ");
        handler.onAdClicked(AdManager.STARTAPP + "-BIG");
    }

    @Override
    public void onFailedToReceiveAd(View view) {
        Log.d(AdManager.getLogTag(), "onFailedToReceiveAd: ");
        // onFailedToReceiveAd gives no error code, so a fixed -99 is passed as the code.
        handler.onAdFailed(AdManager.STARTAPP + "-BIG", -99);
        if (tryNext)
            AdManager.rotateBanner(false, context, reloadable, container, handler);
        else
            handler.onAllFailed();
    }

    @Override
    public void onReceiveAd(View view) {
        // A received banner is only reported; the view is not touched here.
        Log.d(AdManager.getLogTag(), "onReceiveAd: ");
        handler.onAdLoaded(AdManager.STARTAPP + "-BIG");
    }
}
