package com.google.android.gms.tasks;

/**
 * Stand-in (stubs/) for play-services' task success listener.
 */
public interface OnSuccessListener<T> {

    void onSuccess(T result);
}
