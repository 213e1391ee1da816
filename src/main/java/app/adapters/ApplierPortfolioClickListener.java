/*
 * Opens the applier's portfolio link from the detail dialog; through openUrl, a null link does
 * nothing and a missing browser app shows an error toast.
 */
package app.adapters;

import android.view.View;

import org.syrirel.iamfree.Models.Applier;

public class ApplierPortfolioClickListener implements View.OnClickListener {
    public final ApplierAdapter adapter;
    public final Applier applier;

    public ApplierPortfolioClickListener(ApplierAdapter adapter, Applier applier) {
        this.adapter = adapter;
        this.applier = applier;
    }

    @Override
    public void onClick(View v) {
        adapter.openUrl(applier.getUser().getPortfolio());
    }
}
