package app.adder.ui;

import android.util.Log;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import org.syrirel.iamfree.Activities.MainActivity;

import e.a.a.d_2;

public class LocationPermissionListener implements PermissionListener {

    public final MainActivity activity;

    public LocationPermissionListener(MainActivity activity){

        this.activity = activity;
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {

        // A denied permission leads to the rationale again rather than moving on.
        Log.d(MainActivity.getTag(activity), "onPermissionDenied: ");
        d_2.a(activity, "This app cannot work without location permission", 0, true).show();
        MainActivity.triggerPermissionRationale(activity);
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response){

        Log.d(MainActivity.getTag(activity), "onPermissionGranted: ");
        // Progress stays visible until a location arrives or an address is resolved.
        activity.progressDialog.d();

        MainActivity.triggerFetchLastLocation(activity);
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token){

        Log.d(MainActivity.getTag(activity), "onPermissionRationaleShouldBeShown: ");
        // Continues the request directly instead of showing a custom rationale first.
        token.continuePermissionRequest();
    }
}
