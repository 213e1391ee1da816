package com.google.android.gms.ads;

/**
 * Stand-in (see MobileAds): banner size.
 */
public class AdSize {

    public static final AdSize BANNER = new AdSize();
}
