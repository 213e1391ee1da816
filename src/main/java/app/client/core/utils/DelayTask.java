package app.client.core.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task on the main thread after a delay.
 */
public class DelayTask {

    public void schedule(double seconds, Runnable task) {
        // Fractions count: 1.5 seconds waits 1500 ms, and the cast drops anything below a
        // millisecond.
        new Handler(Looper.getMainLooper()).postDelayed(task, (long) (seconds * 1000));
    }
}
