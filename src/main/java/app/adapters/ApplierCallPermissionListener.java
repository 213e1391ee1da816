/*
 * Handles the answer to the CALL_PHONE request from ApplierCallClickListener, reaching the
 * adapter's context and the applier through that owner.
 */
package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import app.ads.listeners.AdCallback;
import app.ads.listeners.AdManager;

import es.dmoral.toasty.Toasty;

public class ApplierCallPermissionListener implements PermissionListener {
    public final ApplierCallClickListener owner;

    public ApplierCallPermissionListener(ApplierCallClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        Toasty.error(owner.adapter.context, "Permission required to call from the app", Toast.LENGTH_SHORT, true).show();
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        // On a grant, an interstitial ad rotation is started first, then the dialer call begins at
        // once with the applier's number after tel:.
        AdManager.rotateInterstitial(true, owner.adapter.context, new AdCallback());
        owner.adapter.context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + owner.applier.getUser().getPhoneNo())));
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        // Continuing without an explanation lets Dexter go straight on to the system permission
        // prompt.
        token.continuePermissionRequest();
    }
}
