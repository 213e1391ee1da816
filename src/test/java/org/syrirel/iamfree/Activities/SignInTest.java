/*
 * Covers the splash screen and the sign-in flow: the account step, phone number entry, code
 * verification, the location lookup and saving the signed-in user before the dashboard opens. A
 * Robolectric shadow replaces Geocoder so any location resolves to one fixed address, or to none
 * when its static switch is off. Each test clears the preferences, starts a stub server, points
 * the API at it and puts a canned account on LoginManager. The helpers then drive MainActivity
 * step by step and idle the main looper after each action so posted work runs. The code sent for a
 * number is read back from PhoneCodeService's inbox.
 */
package org.syrirel.iamfree.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.syrirel.iamfree.Screens.settle;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import app.adder.ui.LocationFailureListener;
import app.api.ApiService;
import app.client.core.utils.AppConstants;
import app.rating.PrefsHelper;

import com.facebook.login.LoginManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import phone.PhoneCodeService;
import server.StubServer;

/** Start and sign-in (jobs 1 and 2) against the stub server and the sign-in stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SignInTest.DhakaGeocoder.class)
public class SignInTest {

    /** Geocoder answering every fix with one address. */
    @Implements(Geocoder.class)
    public static class DhakaGeocoder {
        /**
         * Static so a test can switch it before the activity asks; setUp resets it to true.
         */
        static boolean found = true;

        @Implementation
        protected List<Address> getFromLocation(double lat, double lon, int max) {
            // Coordinates and count are ignored; with the switch off the lookup returns an empty
            // list, as a place with no match would.
            if (!found) return Collections.emptyList();
            Address address = new Address(Locale.US);
            address.setAddressLine(0, "Mirpur, Dhaka");
            return Collections.singletonList(address);
        }
    }

    /**
     * Account JSON handed to the login step; one test removes its email to reach the refusal path.
     */
    static final String ACCOUNT = "{\"id\":\"fb1\",\"name\":\"Rahim\",\"email\":\"rahim@example.com\","
            + "\"picture\":{\"data\":{\"url\":\"http://p/1.png\"}}}";

    StubServer server;

    @Before
    public void setUp() throws Exception {
        PrefsHelper.prefs = null; // each test has fresh preferences
        DhakaGeocoder.found = true;
        server = StubServer.start();
        ApiService.baseUrl = server.url;
        // A fresh object for each test, since one test removes its email field.
        LoginManager.account = new JSONObject(ACCOUNT);
    }

    @After
    public void tearDown() {
        server.stop();
        PrefsHelper.prefs = null; // no saved token for the next class
    }

    /** Answers from the server and the stand-ins reach the main looper. */

    /** The sign-in screen through the Facebook step. */
    static MainActivity facebookStep(MainActivity main) {
        // The click handlers are called directly, with no view.
        main.startLogin(null);
        main.loginWithFacebook(null);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Types the number and sends the code. */
    static void sendCode(MainActivity main, String number) {
        main.phoneNumberEt.setText(number);
        // The same button first sends the code and later verifies it; its label reads "Verify" in
        // between.
        main.verifyBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the code and verifies it. */
    static void verify(MainActivity main, String code) {
        main.codeEditText.setText(code);
        main.verifyBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user allows location and the device has a fix. */
    static void grantLocation(Application app) {
        // Grants location permission and simulates a GPS fix so a location request can be
        // answered.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.8);
        fix.setLongitude(90.36);
        // Stamped with the current time, as a live fix would be.
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    @Test
    public void splashOpensMainAfterThreeSeconds() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Nothing has started after 2.9 seconds; the next 100 ms reaches 3 seconds and
        // MainActivity opens.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void signInSendsUserToServerSavesTokenAndOpensDashboard() throws Exception {
        grantLocation(RuntimeEnvironment.getApplication());
        MainActivity main = facebookStep(Robolectric.setupActivity(MainActivity.class));
        sendCode(main, "01712345678");
        assertEquals("Verify", main.verifyBtn.getText().toString());
        // The code is read from the inbox under the number's international form, which is also
        // what the saved user stores.
        verify(main, PhoneCodeService.inbox.get("+8801712345678"));
        settle();

        // The saved token is read back from preferences as JSON.
        JSONObject token = new JSONObject(PrefsHelper.getString(AppConstants.SAVED_TOKEN, ""));
        JSONObject user = token.getJSONObject("user");
        assertEquals("rahim@example.com", user.getString("email"));
        // The stored user combines the account's email and photo, the verified number and the
        // geocoder's address.
        assertEquals("+8801712345678", user.getString("phoneNo"));
        assertEquals("Mirpur, Dhaka", user.getString("location"));
        assertEquals("http://p/1.png", user.getString("photo"));
        assertEquals(DashboardActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void locationWaitsForAFixAndItsErrorsCloseTheProgressDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION); // no fix yet
        // The geocoder will return no address once a fix arrives.
        DhakaGeocoder.found = false;
        MainActivity main = facebookStep(Robolectric.setupActivity(MainActivity.class));
        sendCode(main, "01712345678");
        main.codeEditText.setText(PhoneCodeService.inbox.get("+8801712345678"));
        main.verifyBtn.performClick();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Runs at most 100 due tasks; the retry waits for later, so the looper goes idle while the
        // progress dialog is still up.
        for (int i = 0; i < 100 && !looper.isIdle(); i++) looper.runOneTask();
        assertTrue(looper.isIdle()); // the next try waits a while
        assertEquals("ℹ Getting location...", ShadowToast.getTextOfLatestToast());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        grantLocation(app);
        // Three seconds lets the delayed retry run and find the fix just granted.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("✖ Location error", ShadowToast.getTextOfLatestToast()); // no address for it
        assertFalse(progress.isShowing());

        // The dialog is shown again first, so its closing by a location failure can be seen.
        main.progressDialog.show();
        new LocationFailureListener(main).onFailure(new IllegalStateException("no location"));
        assertFalse(progress.isShowing());
    }

    @Test
    public void shortNumberIsRefused() {
        MainActivity main = facebookStep(Robolectric.setupActivity(MainActivity.class));
        sendCode(main, "0171234567");
        // Ten digits is too short, so the number is refused and the code box stays hidden.
        assertEquals("✖ Invalid Bangladeshi phone number", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, main.codeEditText.getVisibility());
    }

    @Test
    public void badCodesAreRefused() {
        MainActivity main = facebookStep(Robolectric.setupActivity(MainActivity.class));
        sendCode(main, "01712345678");
        // A five-digit code gives a different message from a wrong six-digit one.
        verify(main, "12345");
        assertEquals("✖ Invalid verification code", ShadowToast.getTextOfLatestToast());
        String sent = PhoneCodeService.inbox.get("+8801712345678");
        // Picks a six-digit code that cannot match the one sent.
        verify(main, sent.equals("000000") ? "000001" : "000000");
        assertEquals("✖ The verification code is wrong", ShadowToast.getTextOfLatestToast());
        assertEquals("Verify", main.verifyBtn.getText().toString());
        // A failed verification leaves the phone number unset.
        assertNull(main.user.getPhoneNo());
    }

    @Test
    public void userWithoutEmailStaysOnFacebookStep() throws Exception {
        // Without an email the account step stops there and the phone box stays hidden.
        LoginManager.account.remove("email");
        MainActivity main = facebookStep(Robolectric.setupActivity(MainActivity.class));
        assertEquals("✖ Please add an email address in your facebook account", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, ((View) main.phoneNumberEt.getParent()).getVisibility());
    }

    @Test
    public void savedTokenSkipsSignIn() {
        PrefsHelper.initPrefs(RuntimeEnvironment.getApplication());
        // A token saved before start sends the activity straight to the dashboard.
        PrefsHelper.setString(AppConstants.SAVED_TOKEN, server.signIn(ACCOUNT));
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertTrue(main.isFinishing());
        // The login steps card stays null, since the screen finishes without showing its steps.
        assertNull(main.loginStepsCard);
        assertEquals(DashboardActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
