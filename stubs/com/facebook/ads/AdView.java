package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in (see AudienceNetworkAds): a banner view; a load reports no fill unless
 * AudienceNetworkAds.fill is set.
 */
public class AdView extends View implements Ad {

    private AdListener listener;

    /**
     * Placement id and size are ignored; only the fill flag decides.
     */
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AudienceNetworkAds.fill) {
                setMinimumHeight(Math.round(50 * getResources().getDisplayMetrics().density));
                setBackgroundColor(0xFFB0BEC5); // a plain shape where the ad would show
                listener.onAdLoaded(this);
            } else
                listener.onError(this, AdError.NO_FILL);
        });
    }

    /** Holds no room until an ad fills it; then its minimum height, set by the fill. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), getSuggestedMinimumHeight());
    }
}
