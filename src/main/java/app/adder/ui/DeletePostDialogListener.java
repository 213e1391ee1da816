/*
 * On confirmation, shows the details activity's progress dialog, rotates an interstitial ad, then
 * sends a delete request for the displayed post. The reply goes to a DeletePostCallback that
 * dismisses the dialog on both success and error.
 */
package app.adder.ui;

import android.content.DialogInterface;

import org.syrirel.iamfree.Activities.DetailsActivity;

import app.ads.listeners.AdCallback;
import app.ads.listeners.AdManager;
import app.api.ApiService;

public class DeletePostDialogListener implements DialogInterface.OnClickListener
{
    public final DetailsActivity activity;

    public DeletePostDialogListener(DetailsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // Shown before the request starts so that the callback has an open dialog to dismiss.
        activity.progressDialog.show();
        AdManager.rotateInterstitial(true, activity, new AdCallback());
        ApiService.deletePost(activity.post,new DeletePostCallback(this));
    }
}
