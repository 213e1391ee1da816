package com.facebook.ads;

/**
 * Stand-in (see AudienceNetworkAds): why a load failed.
 */
public class AdError {

    public static final AdError NO_FILL = new AdError(1001);

    private final int errorCode;

    public AdError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
