/*
 * Listens for the result of a single Dexter permission request on the main screen's location step.
 * A grant shows the progress dialog and fetches the last known location. A denial shows an error
 * toast and then runs the activity's rationale step. When a rationale is due, the request simply
 * continues.
 */
package app.adder.ui;

import android.util.Log;
import android.widget.Toast;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import es.dmoral.toasty.Toasty;

import org.syrirel.iamfree.Activities.MainActivity;


public class LocationPermissionListener implements PermissionListener {

    public final MainActivity activity;

    public LocationPermissionListener(MainActivity activity){

        this.activity = activity;
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {

        Log.d(MainActivity.getTag(activity), "onPermissionDenied: ");
        Toasty.error(activity, "This app cannot work without location permission", Toast.LENGTH_SHORT, true).show();
        // Runs after the toast, so the user sees the error before the rationale step.
        MainActivity.triggerPermissionRationale(activity);
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response){

        Log.d(MainActivity.getTag(activity), "onPermissionGranted: ");
        // In this package the dialog is later dismissed by LocationSuccessListener once a non-null
        // location arrives, or by LocationFailureListener on failure.
        activity.progressDialog.show();

        MainActivity.triggerFetchLastLocation(activity);
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token){

        Log.d(MainActivity.getTag(activity), "onPermissionRationaleShouldBeShown: ");
        // Continuing at once means no custom explanation is shown before the request proceeds.
        token.continuePermissionRequest();
    }
}
