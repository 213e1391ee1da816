package com.mopub.mobileads;

/**
 * Stand-in (see com.mopub.common.MoPub): why a load failed.
 */
public enum MoPubErrorCode {
    NO_FILL(1);

    private final int intCode;

    MoPubErrorCode(int intCode) {
        this.intCode = intCode;
    }

    public int getIntCode() {
        return intCode;
    }
}
