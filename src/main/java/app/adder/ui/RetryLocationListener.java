/*
 * On a dialog button click, restarts the location permission request on the main screen, the same
 * call LocationAuthCallback makes after the phone is verified.
 */
package app.adder.ui;

import android.content.DialogInterface;

import org.syrirel.iamfree.Activities.MainActivity;

public class RetryLocationListener implements DialogInterface.OnClickListener{

    public final MainActivity activity;

    public RetryLocationListener(MainActivity activity){

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        MainActivity.triggerPermissionRequest(activity);
    }
}
