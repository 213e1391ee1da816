/*
 * On a dialog button click, reads the text from the given edit field and submits it through
 * DashboardActivity.submitText, together with the activity's current place.
 */
package app.adder.ui;

import android.content.DialogInterface;
import android.widget.EditText;

import org.syrirel.iamfree.Activities.DashboardActivity;

public class SubmitTextDialogListener implements DialogInterface.OnClickListener {

    public final DashboardActivity activity;
    public final EditText input;

    public SubmitTextDialogListener(DashboardActivity activity,EditText input){

        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // The text is read at click time, so it includes every edit made up to the press; the
        // local variable shadows the EditText field.
        String input = this.input.getText().toString();

        // Submits with whichever place the spinner last set.
        DashboardActivity.submitText(activity,activity.place,input);
    }
}
