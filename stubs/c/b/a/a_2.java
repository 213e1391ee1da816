package c.b.a;

import android.app.Application;

/**
 * Replacement (stubs/) for a library's start-up call that MyApp makes with the application; no
 * code of the app reads anything it sets up, so it only keeps the application.
 */
public class a_2 {

    public static Application application;

    public static void a(Application app) {
        application = app;
    }
}
