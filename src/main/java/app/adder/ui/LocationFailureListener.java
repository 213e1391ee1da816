/*
 * Handles a failed location lookup on the main screen by logging the exception, dismissing the
 * progress dialog and showing a generic "Location error" toast.
 */
package app.adder.ui;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

import es.dmoral.toasty.Toasty;

import org.syrirel.iamfree.Activities.MainActivity;


public class LocationFailureListener implements OnFailureListener
{

    public final MainActivity activity;

    public LocationFailureListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e)
    {
        // Logs the failure, closes the progress dialog and tells the user.
        Log.d(MainActivity.getTag(activity), "onFailure: " + e);
        // This closes the dialog that LocationPermissionListener opens when permission is granted;
        // without it, the dialog would stay up after a failed lookup.
        activity.progressDialog.dismiss();
        Toasty.error(activity, "Location error", Toast.LENGTH_SHORT, true).show();
    }
}
