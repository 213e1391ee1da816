/*
 * Dialog click listener whose handler is empty, so pressing its button runs no code of its own.
 */
package app.adder.ui;

import android.content.DialogInterface;

import org.syrirel.iamfree.Activities.DashboardActivity;

public class NoOpDialogListener implements DialogInterface.OnClickListener
{

    public final DashboardActivity activity;

    public NoOpDialogListener(DashboardActivity activity)
    {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {

    }
}
