package com.google.android.gms.tasks;

/**
 * Stand-in (stubs/) for play-services' task failure listener.
 */
public interface OnFailureListener {

    void onFailure(Exception e);
}
