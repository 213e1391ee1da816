package app.adder.ui;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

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
        // Only logs the failure; the progress dialog stays as it was.
        Log.d(MainActivity.getTag(activity), "onFailure: " + e);
    }
}
