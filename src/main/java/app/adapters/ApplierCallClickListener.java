/*
 * Starts a call to an applier after asking for CALL_PHONE through Dexter;
 * ApplierCallPermissionListener acts on the answer.
 */
package app.adapters;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import com.karumi.dexter.Dexter;

import org.syrirel.iamfree.Models.Applier;

public class ApplierCallClickListener implements View.OnClickListener {
    public final ApplierAdapter adapter;
    public final Applier applier;

    public ApplierCallClickListener(ApplierAdapter adapter, Applier applier) {
        this.adapter = adapter;
        this.applier = applier;
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onClick(View v) {
        // The adapter's context is cast to Activity because Dexter asks permissions through one.
        Dexter.withActivity((Activity) adapter.context)
                .withPermission(Manifest.permission.CALL_PHONE)
                .withListener(new ApplierCallPermissionListener(this))
                .check();
    }
}
