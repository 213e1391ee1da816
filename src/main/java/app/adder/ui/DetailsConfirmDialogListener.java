/*
 * On a dialog button click, asks AdManager to rotate an interstitial ad for the details screen
 * with a new AdCallback, whichever button was pressed.
 */
package app.adder.ui;

import android.content.DialogInterface;

import org.syrirel.iamfree.Activities.DetailsActivity;

import app.ads.listeners.AdCallback;
import app.ads.listeners.AdManager;

public class DetailsConfirmDialogListener implements DialogInterface.OnClickListener
{
    public final DetailsActivity activity;

    public DetailsConfirmDialogListener(DetailsActivity activity)
    {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        AdManager.rotateInterstitial(true, activity, new AdCallback());
    }
}
