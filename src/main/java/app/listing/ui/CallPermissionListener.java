/*
 * Gates the direct call to a post's poster behind the CALL_PHONE runtime permission requested
 * through Dexter: a grant starts an interstitial rotation and dials, a denial only shows an error
 * toast.
 */
package app.listing.ui;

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

/**
 * Dials the poster of the shown post once CALL_PHONE is granted.
 */
public class CallPermissionListener implements PermissionListener {

    public final PostInfoFragment fragment;

    public CallPermissionListener(PostInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        Toasty.error(fragment.getContext(), "Permission required to call from the app", Toast.LENGTH_SHORT, true).show();
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        AdManager.rotateInterstitial(true, fragment.getContext(), new AdCallback());
        // ACTION_CALL dials without the dialer's confirmation, which is why it runs only after the
        // grant; the number comes from the user of the fragment's work.
        fragment.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + fragment.work.getUser().getPhoneNo())));
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        // Continuing without a rationale lets the system prompt appear again.
        token.continuePermissionRequest();
    }
}
