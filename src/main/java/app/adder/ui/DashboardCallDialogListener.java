/*
 * On a dialog button click, asks AdManager to rotate both an interstitial and a rewarded ad for
 * the dashboard, each with its own new AdCallback; the dialog and button are ignored.
 */
package app.adder.ui;

import android.content.DialogInterface;

import org.syrirel.iamfree.Activities.DashboardActivity;

import app.ads.listeners.AdCallback;
import app.ads.listeners.AdManager;

public class DashboardCallDialogListener implements DialogInterface.OnClickListener
{
    public final DashboardActivity activity;

    public DashboardCallDialogListener(DashboardActivity activity)
    {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        AdManager.rotateInterstitial(true, activity, new AdCallback());
        AdManager.rotateRewarded(true, activity, new AdCallback());
    }
}
