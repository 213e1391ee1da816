/*
 * Handles the answer to the CALL_PHONE request from NotificationAdapter.callPhone: a refusal shows
 * an error toast, a grant calls the number this listener was built with.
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

public class NotificationCallPermissionListener implements PermissionListener {
    public final NotificationAdapter adapter;
    public final String phoneNo;

    public NotificationCallPermissionListener(NotificationAdapter adapter, String phoneNo) {
        this.adapter = adapter;
        this.phoneNo = phoneNo;
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        Toasty.error(adapter.context, "Permission required to call from the app", Toast.LENGTH_SHORT, true).show();
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        // Here the call starts before the interstitial ad rotation, the reverse of the applier
        // call path; both use the adapter's context.
        adapter.context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNo)));
        AdManager.rotateInterstitial(true, adapter.context, new AdCallback());
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        // Continuing straight away skips any explanation and lets Dexter show the system prompt.
        token.continuePermissionRequest();
    }
}
