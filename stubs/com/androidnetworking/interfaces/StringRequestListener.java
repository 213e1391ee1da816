package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

/**
 * Replacement (stubs/): the networking library's string-response listener. Both methods are
 * called on the main thread.
 */
public interface StringRequestListener {

    void onResponse(String response);

    /** The request failed or the server answered with an error status. */
    void onError(ANError error);
}
