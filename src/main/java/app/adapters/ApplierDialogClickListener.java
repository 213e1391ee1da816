/*
 * Opens the applier detail dialog for the Applier bound to a row; ApplierAdapter attaches it only
 * to rows that have a user.
 */
package app.adapters;

import android.view.View;

import org.syrirel.iamfree.Models.Applier;

public class ApplierDialogClickListener implements View.OnClickListener {
    public final ApplierAdapter adapter;
    public final Applier applier;

    public ApplierDialogClickListener(ApplierAdapter adapter, Applier applier) {
        this.adapter = adapter;
        this.applier = applier;
    }

    @Override
    public void onClick(View v) {
        adapter.showApplierDialog(applier);
    }
}
