package com.mopub.common;

/**
 * Stand-in (see MoPub): the SDK's start settings; they carry nothing here.
 */
public class SdkConfiguration {

    public static class Builder {
        public Builder(String adUnitId) {
        }

        public SdkConfiguration build() {
            return new SdkConfiguration();
        }
    }
}
