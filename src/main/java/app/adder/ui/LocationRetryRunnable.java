package app.adder.ui;

import org.syrirel.iamfree.Activities.MainActivity;

/**
 * Asks again for the last location, after the delay that LocationSuccessListener waits when the
 * device had none yet.
 */
public class LocationRetryRunnable implements Runnable {

    /**
     * Held strongly, so a pending retry keeps the activity alive until it runs.
     */
    public final MainActivity activity;

    public LocationRetryRunnable(MainActivity activity) {

        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.triggerFetchLastLocation(activity);
    }
}
