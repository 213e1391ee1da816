/*
 * Opens the system location settings screen when a view is clicked, launching it for a result with
 * request code 9999, the same code LocationSuccessListener uses when location services are off.
 */
package app.adder.ui;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import org.syrirel.iamfree.Activities.MainActivity;

public class OpenLocationSettingsListener implements View.OnClickListener{

    public final  MainActivity activity;

    public OpenLocationSettingsListener(MainActivity activity){

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivityForResult(intent, 9999);
    }

}
