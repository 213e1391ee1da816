package com.facebook;

/**
 * Stand-in (stubs/) for Facebook's login callback: success, cancel, error.
 */
public interface FacebookCallback<T> {

    void onSuccess(T result);

    void onCancel();

    void onError(FacebookException error);
}
