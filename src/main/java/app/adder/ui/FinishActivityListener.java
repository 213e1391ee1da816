/*
 * Closes the main activity when a dialog button is clicked, whichever button it was.
 */
package app.adder.ui;

import android.content.DialogInterface;

import org.syrirel.iamfree.Activities.MainActivity;

public class FinishActivityListener implements DialogInterface.OnClickListener{

    public final MainActivity activity;

    public FinishActivityListener(MainActivity activity){

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        activity.finish();
    }
}
