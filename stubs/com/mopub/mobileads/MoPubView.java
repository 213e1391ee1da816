package com.mopub.mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.mopub.common.MoPub;

/**
 * Stand-in (see com.mopub.common.MoPub): a banner view; a load reports no fill unless MoPub.fill
 * is set.
 */
public class MoPubView extends View {

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }

    private BannerAdListener listener;

    public MoPubView(Context context) {
        super(context);
    }

    /**
     * Ignores the id; the real view requests ads with it.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MoPub.fill) {
                setMinimumHeight(Math.round(50 * getResources().getDisplayMetrics().density));
                setBackgroundColor(0xFFB0BEC5); // a plain shape where the ad would show
                listener.onBannerLoaded(this);
            } else
                listener.onBannerFailed(this, MoPubErrorCode.NO_FILL);
        });
    }

    /** Holds no room until an ad fills it; then its minimum height, set by the fill. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), getSuggestedMinimumHeight());
    }
}
