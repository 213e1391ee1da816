/*
 * Handles the last-known-location result on the main screen. If location services are off, it
 * opens the settings screen. If the location is null, it schedules another fetch. If a location
 * arrives, it closes the progress dialog and passes the latitude and longitude to address
 * resolution.
 */
package app.adder.ui;

import android.content.Intent;
import android.location.Location;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;

import org.syrirel.iamfree.Activities.MainActivity;

import app.client.core.utils.DelayTask;

import es.dmoral.toasty.Toasty;


public class LocationSuccessListener implements OnSuccessListener<Location>
{

    public final MainActivity activity;

    public LocationSuccessListener(MainActivity activity)
    {

        this.activity = activity;
    }

    @Override
    public void onSuccess(Location location)
    {

        // The services check comes first, so with services off the settings screen opens even when
        // a location was returned.
        if (!activity.isGpsEnabled())
        {
            Toasty.error(activity, "Please turn on location service", Toast.LENGTH_SHORT, true).show();
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // Uses the same request code 9999 as OpenLocationSettingsListener uses for this
            // settings screen.
            activity.startActivityForResult(intent, 9999);
        }
        else if (location == null)
        {

            Toasty.info(activity, "Getting location...", Toast.LENGTH_SHORT, true).show();

            // A null last location triggers another fetch two seconds later; this can repeat until
            // one is available.
            new DelayTask().schedule(2.0, new LocationRetryRunnable(activity));
        }
        else
        {

            // Only this branch dismisses the dialog; in the settings and retry branches it stays
            // open.
            activity.progressDialog.dismiss();

            Log.d(MainActivity.getTag(activity), "onSuccess: " + location.getLatitude());
            Log.d(MainActivity.getTag(activity), "onSuccess: " + location.getLongitude());

            activity.resolveAddress(location.getLatitude(), location.getLongitude());
        }
    }
}
