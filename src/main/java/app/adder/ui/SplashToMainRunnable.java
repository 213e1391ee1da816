/*
 * When run, finishes the splash activity and starts the main activity, so the splash screen does
 * not stay on the back stack.
 */
package app.adder.ui;

import android.content.Intent;

import org.syrirel.iamfree.Activities.MainActivity;
import org.syrirel.iamfree.Activities.SplashActivity;

public class SplashToMainRunnable implements Runnable{


    public final SplashActivity activity;

    public SplashToMainRunnable(SplashActivity activity){

        this.activity = activity;
    }

    @Override
    public void run() {

        activity.finish();
        activity.startActivity(new Intent(activity, MainActivity.class));

    }
}
