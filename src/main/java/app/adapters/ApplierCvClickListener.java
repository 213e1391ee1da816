/*
 * Opens the applier's CV link when its dialog row is tapped; openUrl ignores a null link and shows
 * a toast when no app can open it.
 */
package app.adapters;

import android.view.View;

import org.syrirel.iamfree.Models.Applier;

public class ApplierCvClickListener implements View.OnClickListener {
    public final ApplierAdapter adapter;
    public final Applier applier;

    public ApplierCvClickListener(ApplierAdapter adapter, Applier applier) {
        this.adapter = adapter;
        this.applier = applier;
    }

    @Override
    public void onClick(View v) {
        adapter.openUrl(applier.getUser().getCv());
    }
}
