/*
 * Runs the app's start-up path end to end against a local StubServer and prints the simple class
 * name of each activity reached. It points ApiService at the server, gives LoginManager an account
 * and builds the launcher activity. It then follows each activity the current screen starts, using
 * next. The Facebook step, sending the phone code and verifying it are done by SignInTest helpers,
 * and Screens.settle waits for server calls before the last hop. The static ApiService.baseUrl and
 * LoginManager.account are both set before any activity is built.
 */
package org.syrirel.iamfree.Activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.api.ApiService;

import com.facebook.login.LoginManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import phone.PhoneCodeService;
import server.StubServer;

/**
 * Start example (see README): brings up the stub server, lets Robolectric start MyApp and the
 * launcher activity as Android would, signs in the account it gives the Facebook stand-in and
 * prints each screen reached.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SignInTest.DhakaGeocoder.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        // ApiService.baseUrl is static, so every request the app builds after this line goes to
        // the local server.
        ApiService.baseUrl = server.url;
        LoginManager.account = new JSONObject(SignInTest.ACCOUNT);
        SignInTest.grantLocation(RuntimeEnvironment.getApplication());
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());

        // An ACTION_MAIN intent with CATEGORY_LAUNCHER gives SplashActivity the same intent a
        // launcher tap would.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity splash = show(Robolectric.buildActivity(SplashActivity.class, launch).setup().get());
        // Advances the paused main looper by three seconds, so any work the splash posted with a
        // delay up to that long runs before next(splash) looks for the activity it started.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        MainActivity main = SignInTest.facebookStep((MainActivity) next(splash));
        System.out.println("Facebook: " + main.user.getName() + " <" + main.user.getEmail() + ">");
        SignInTest.sendCode(main, "01712345678");
        // The code is looked up under main.phone, the number as MainActivity stored it, not the
        // string typed in.
        String code = PhoneCodeService.inbox.get(main.phone);
        System.out.println("Code " + code + " sent to " + main.phone);
        SignInTest.verify(main, code);
        // Waits for the verification's server calls and their listeners, so main has started its
        // next activity before next(main) reads it.
        org.syrirel.iamfree.Screens.settle();
        next(main);
        server.stop();
    }

    /** Starts the activity the screen asked for. */
    static Activity next(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity pops the oldest intent the activity started and returns null if
        // there is none, which makes the next line throw a NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Resolving the class from the intent's component name lets next follow any activity
        // without listing them; asSubclass throws ClassCastException if the name is not an
        // Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return show(Robolectric.buildActivity(type, intent).setup().get());
    }

    /**
     * Returns the screen unchanged so the call can wrap a build and be chained.
     */
    static Activity show(Activity screen) {
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        return screen;
    }
}
