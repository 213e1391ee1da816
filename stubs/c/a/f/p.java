package c.a.f;

import c.a.d.a_2;

/**
 * Replacement (stubs/): the networking library's string-response listener. Both methods are
 * called on the main thread.
 */
public interface p {

    void onResponse(String response);

    /** The request failed or the server answered with an error status. */
    void a(a_2 error);
}
