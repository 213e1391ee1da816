package app.adder.ui;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import org.syrirel.iamfree.Activities.MainActivity;

import e.a.a.d_2;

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
        activity.progressDialog.a();
        d_2.a(activity, "Location error", 0, true).show();
    }
}
