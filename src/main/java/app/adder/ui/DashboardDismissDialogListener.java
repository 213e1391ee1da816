/*
 * On a dialog button click, asks AdManager to rotate an interstitial ad for the dashboard with a
 * new AdCallback, whichever button was pressed.
 */
package app.adder.ui;

import android.content.DialogInterface;

import org.syrirel.iamfree.Activities.DashboardActivity;

import app.ads.listeners.AdCallback;
import app.ads.listeners.AdManager;

public class DashboardDismissDialogListener implements DialogInterface.OnClickListener
{
    public final DashboardActivity activity;

    public DashboardDismissDialogListener(DashboardActivity activity)
    {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        AdManager.rotateInterstitial(true, activity, new AdCallback());
    }
}
