package com.mopub.common;

/**
 * Stand-in (see MoPub): told when the SDK has started.
 */
public interface SdkInitializationListener {

    void onInitializationFinished();
}
