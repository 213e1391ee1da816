/*
 * On a dialog button click, copies a fixed number to the clipboard, dials a fixed USSD code
 * through DialUtils, and shows an info toast naming the copied number.
 */
package app.adder.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import org.syrirel.iamfree.Activities.DashboardActivity;

import app.utils.DialUtils;

import es.dmoral.toasty.Toasty;

public class CopyUssdCodeListener implements DialogInterface.OnClickListener
{

    public final DashboardActivity activity;

    public CopyUssdCodeListener(DashboardActivity activity)
    {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        DialUtils.copyToClipboard(activity,"01500000000");
        DialUtils.dialUssd(activity,"*247#");
        // The toast text repeats the number literally, so it must be changed together with the
        // copied value above.
        Toasty.info(activity, "01500000000 is copied to clipboard", Toast.LENGTH_SHORT, true).show();
    }
}
