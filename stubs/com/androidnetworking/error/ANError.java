package com.androidnetworking.error;

/**
 * Replacement (stubs/): the networking library's error, handed to StringRequestListener.onError.
 */
public class ANError extends Exception {

    public final int code;
    public final String body;

    public ANError(int code, String body) {
        super(body);
        this.code = code;
        this.body = body;
    }

    /** The HTTP status, 0 when no answer came (connection error). */
    public int getErrorCode() {
        return code;
    }

    /** The server's error text, or the connection error's message. */
    public String getErrorBody() {
        return body;
    }
}
