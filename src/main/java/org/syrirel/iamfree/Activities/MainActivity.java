/*
 * Runs the sign-in screen. If a saved token exists, it goes straight to DashboardActivity.
 * Otherwise it sets up Facebook login, phone-code verification, location lookup and banner ads.
 * Facebook user info fills the shared user field and moves the stepper from step 0 to step 1.
 * Location goes through a permission check and a last-known-location request, then reaches
 * resolveAddress, which geocodes the coordinates into the user's location line before
 * ApiService.updateUser. Listener objects built with this activity carry the flow between steps,
 * and the static trigger methods forward to the matching instance methods for callers that hold
 * only an activity reference.
 */
package org.syrirel.iamfree.Activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.androidnetworking.AndroidNetworking;
import com.facebook.GraphResponse;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.yarolegovich.lovelydialog.LovelyProgressDialog;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import app.adder.ui.FinishActivityListener;
import app.adder.ui.LocationAuthCallback;
import app.adder.ui.LocationFailureListener;
import app.adder.ui.LocationPermissionListener;
import app.adder.ui.LocationSuccessListener;
import app.adder.ui.LoginCallback;
import app.adder.ui.OpenLocationSettingsListener;
import app.adder.ui.PhoneCodeTextWatcher;
import app.adder.ui.RetryLocationListener;
import app.ads.listeners.AdCallback;
import app.ads.listeners.AdManager;
import app.auth.facebook.FbLoginHelper;
import app.auth.facebook.FbLoginListener;

import app.client.core.phone.PhoneAuthHelper;
import app.api.ApiService;
import app.client.core.utils.AppConstants;
import app.rating.PrefsHelper;

import es.dmoral.toasty.Toasty;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import moe.feng.common.stepperview.VerticalStepperItemView;

import org.json.JSONException;
import org.json.JSONObject;
import org.syrirel.iamfree.Models.User;

import p32929.imfree.R;

public class MainActivity extends AppCompatActivity implements FbLoginListener {

    /**
     * Every result goes to the Facebook callback manager first so a pending login can finish.
     * After that, only request code 9999 is checked, and only while awaitingGps is true. If GPS is
     * still off, the GPS dialog reappears; otherwise the location permission is requested.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FbLoginHelper.callbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9999) {
            if (this.awaitingGps) {
                if (!isGpsEnabled()) {
                    showGpsDialog();
                } else {
                    requestLocationPermission();
                }
            }
        }
    }

    /**
     * A back press while the login steps card is visible only hides the card. Only a press with
     * the card already hidden leaves the activity.
     */
    @Override
    public void onBackPressed() {
        if (this.loginStepsCard.getVisibility() == View.VISIBLE) {
            this.loginStepsCard.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }

    /**
     * The views and helpers below are assigned only in the empty-token branch of onCreate. When
     * the activity forwards to the dashboard they stay null.
     */
    public CardView loginStepsCard;
    public VerticalStepperItemView stepper0, stepper1;
    public Button verifyBtn, resendBtn;
    public TextView verificationStatusTv;
    public EditText phoneNumberEt, codeEditText;
    public FbLoginHelper fbLoginHelper;
    public PhoneAuthHelper phoneAuthHelper;
    public LovelyProgressDialog progressDialog;
    public FusedLocationProviderClient fusedLocationClient;

    public String tag = MainActivity.class.getSimpleName();

    public static String getTag(MainActivity activity) {
        return activity.tag;
    }

    /**
     * Assigned only by onUserInfoReceived. resolveAddress dereferences it, so Facebook info must
     * arrive before a location is resolved.
     */
    public User user;
    /**
     * Never assigned in this class. With its initial length of 0, phoneVerify shows the phone
     * number error until it holds exactly 14 characters.
     */
    public String phone = "";
    public String savedToken = "";

    public LinearLayout adsLayout;

    /**
     * Read only by onActivityResult. While it is false, a returning 9999 result is ignored.
     */
    public boolean awaitingGps = false;

    /**
     * Looks up the banner container before passing it to the ad rotator, so it must run after
     * setContentView.
     */
    public final void loadAds() {
        adsLayout = findViewById(R.id.adsLL);
        AdManager.rotateBanner(true, this, true, adsLayout, new AdCallback());
    }

    public void loginWithFacebook(View view) {
        fbLoginHelper.triggerLogin();
    }

    /**
     * On API 23 and up, the permission request replaces the fetch only when neither fine nor
     * coarse location is granted; holding either one is enough to go on. Older versions grant
     * permissions at install and go straight to getLastLocation. Its success and failure go to
     * listeners built around this activity. fusedLocationClient exists only after the empty-token
     * branch of onCreate.
     */
    public final void fetchLastLocation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestLocationPermission();
                return;
            }
        }
        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(this, new LocationSuccessListener(this))
                .addOnFailureListener(new LocationFailureListener(this));
    }

    public static void triggerFetchLastLocation(MainActivity activity) {
        activity.fetchLastLocation();
    }


    /**
     * Asks Dexter for fine location only. The outcome goes to a LocationPermissionListener holding
     * this activity.
     */
    public final void requestLocationPermission() {
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new LocationPermissionListener(this)).check();
    }

    public static void triggerPermissionRequest(MainActivity activity) {
        activity.requestLocationPermission();
    }


    /**
     * Checks only the GPS provider, so it returns false even when network-based location is on.
     */
    public boolean isGpsEnabled() {
        if (((LocationManager) getSystemService(LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return true;
        }
        return false;
    }

    /**
     * Networking and preferences are initialized before the saved token is read, and the progress
     * dialog is built on both paths.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        AndroidNetworking.initialize(this);
        PrefsHelper.initPrefs(this);
        savedToken = PrefsHelper.getString(AppConstants.SAVED_TOKEN, "");

        progressDialog = new LovelyProgressDialog(this)
                .setTitle("Loading")
                .setMessage("Please wait...")
                .setIcon(R.mipmap.ic_launcher)
                .setCancelable(false);

        // Only an empty token sets up the login screen. Any stored value skips all of it.
        if (savedToken.isEmpty()) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            fbLoginHelper = new FbLoginHelper(this);
            phoneAuthHelper = new PhoneAuthHelper(this, new LocationAuthCallback(this));
            loginStepsCard = findViewById(R.id.login_steps_card);

            stepper0 = findViewById(R.id.stepper_0);
            stepper1 = findViewById(R.id.stepper_1);
            verifyBtn = findViewById(R.id.phoneVerifyBtn);
            resendBtn = findViewById(R.id.resendBtn);
            verificationStatusTv = findViewById(R.id.phoneVerificationTv);
            codeEditText = findViewById(R.id.codeEt);
            phoneNumberEt = findViewById(R.id.phoneNumberTv);

            phoneNumberEt.addTextChangedListener(new PhoneCodeTextWatcher(this));

            loadAds();
        } else {
            // finish followed by overridePendingTransition(0, 0) drops the exit animation before
            // the dashboard starts.
            finish();
            overridePendingTransition(0, 0);
            startActivity(new Intent(this, DashboardActivity.class));
        }
    }



    /**
     * The dialog is non-cancelable, so the OK button, whose listener gets this activity, is the
     * only way out.
     */
    public final void showGpsDialog() {

        LovelyStandardDialog dialog = new LovelyStandardDialog(this, LovelyStandardDialog.ButtonLayout.VERTICAL)
                .setTopColorRes(R.color.indigo)
                .setCancelable(false)
                .setButtonsColorRes(R.color.teal)
                .setIcon(R.drawable.ic_info_outline_white_48dp)
                .setTitle("Turn on Location service")
                .setMessage("Click ok to proceed");
        dialog.setPositiveButton(android.R.string.ok, new OpenLocationSettingsListener(this));

        dialog.show();
    }

    /**
     * The button label picks the step: "Verify" checks the typed code, and any other label sends a
     * code to phone with the argument 120. Example: phone has 14 characters, the label is "Verify"
     * and the code is "123456", so verifyCode runs and the progress dialog shows. With code
     * "12345" the invalid-code toast appears instead. A phone of any other length stops at the
     * phone number error before the label is read.
     */
    public void phoneVerify(View view) {
        if (phone.length() == 14) {
            String buttonText = verifyBtn.getText().toString();
            if (buttonText.equals("Verify")) {
                String code = codeEditText.getText().toString();
                if (!code.isEmpty() && code.length() == 6) {
                    phoneAuthHelper.verifyCode(code);
                    progressDialog.show();

                } else {
                    Toasty.error(this, "Invalid verification code", Toast.LENGTH_SHORT, true).show();
                }
            } else {
                progressDialog.show();
                phoneAuthHelper.sendCode(phone, 120);
            }
        } else {
            Toasty.error(this, "Invalid Bangladeshi phone number", Toast.LENGTH_SHORT, true).show();
        }
    }


    /**
     * OK hands control to a RetryLocationListener and Cancel to a FinishActivityListener, both
     * built with this activity.
     */
    public final void showPermissionRationale() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Permission required");
        alertDialog.setMessage("Location permission is required to run the app properly");
        alertDialog.setPositiveButton("OK", new RetryLocationListener(this));
        alertDialog.setNegativeButton("Cancel", new FinishActivityListener(this));
        alertDialog.show();
    }

    public static void triggerPermissionRationale(MainActivity activity) {
        activity.showPermissionRationale();
    }


    /**
     * Reveals the login steps card; onBackPressed hides it again.
     */
    public void startLogin(View view) {
        loginStepsCard.setVisibility(View.VISIBLE);
    }


    /**
     * Gson maps the Facebook JSON onto User, then the nested picture.data.url replaces the photo.
     * If that path is absent, the JSONException is only printed and the photo stays as Gson left
     * it. A null email leaves the stepper on step 0 with an error toast; otherwise step 0 is
     * marked done and step 1 selected.
     */
    @Override
    public void onUserInfoReceived(org.json.JSONObject userInfo, GraphResponse response) {

        Log.d(tag, "onFbLoginSuccess: " + response);
        Log.d(tag, "onFbLoginSuccess: " + userInfo);

        user = new Gson().fromJson(userInfo.toString(), User.class);
        try {
            String url = userInfo.getJSONObject("picture").getJSONObject("data").getString("url");
            user.setPhoto(url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (user.getEmail() == null) {
            Toasty.error(this, "Please add an email address in your facebook account", Toast.LENGTH_LONG, true).show();
        } else {
            stepper0.setState(VerticalStepperItemView.STATE_DONE);
            stepper1.setState(VerticalStepperItemView.STATE_SELECTED);
        }
    }

    @Override
    public void onLoginFailed(String error) {
        Log.d(tag, "onFbLoginFailed: " + error);
        Toasty.error(this, "Facebook login error", Toast.LENGTH_SHORT, true).show();
    }

    /**
     * Shows the progress dialog, then asks the Geocoder for at most one address. On success, the
     * first address line becomes the user's location and the update goes to ApiService with a
     * LoginCallback, and the dialog is left showing here. An IOException is handled like an empty
     * result: the dialog is dismissed and the location error toast appears.
     */
    public void resolveAddress(double lat, double lon) {
        progressDialog.show();

        Geocoder geocoder = new Geocoder(MainActivity.this, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(lat, lon, 1);
            // An empty result closes the dialog and shows an error, and the user update is skipped.
            if (addresses == null || addresses.isEmpty()) {
                progressDialog.dismiss();
                Toasty.error(this, "Location error", Toast.LENGTH_SHORT, true).show();
                return;
            }

            user.setLocation(addresses.get(0).getAddressLine(0));
            ApiService.updateUser(user, new LoginCallback(this));
        } catch (IOException e) {
            e.printStackTrace();
            progressDialog.dismiss();
            Toasty.error(this, "Location error", Toast.LENGTH_SHORT, true).show();
        }

    }
}
