/*
 * Tests how OneSignal pushes move through the app. OneSignal.receive stores a push, the
 * Dashboard's notifications menu lists the stored pushes in a dialog, and OneSignal.open starts an
 * activity. setUp starts a StubServer, points ApiService at it and signs a user in, filling the
 * static CategoryList.currentUser and profile. tearDown stops the server and clears
 * PrefsHelper.prefs. Payloads come from push, with launchURL set to a work id, a post id or a
 * phone number. openList opens the dialog and lays out its RecyclerView so rows can be read and
 * clicked.
 */
package org.syrirel.iamfree.Others;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.syrirel.iamfree.Screens.settle;
import static org.syrirel.iamfree.Screens.find;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.karumi.dexter.DexterActivity;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.syrirel.iamfree.Activities.DashboardActivity;
import org.syrirel.iamfree.Activities.DetailsActivity;
import org.syrirel.iamfree.Activities.MainActivity;
import org.syrirel.iamfree.Models.OAuthAccessToken;
import org.syrirel.iamfree.Models.Work;

import app.adapters.FragmentListAdapter;
import app.api.ApiService;
import app.api.CategoryList;
import app.client.core.utils.AppConstants;
import app.listing.ui.ProfileFragment;
import app.rating.PrefsHelper;
import p32929.imfree.R;
import server.StubServer;

/** Pushes go through the real MyApp: it registers the handlers and opens the database. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * A new server is started in setUp and stopped in tearDown, so each test sees only the posts
     * and sign-ins it creates.
     */
    StubServer server;

    @Before
    public void setUp() throws Exception {
        // Robolectric does not start content providers on its own, so Picasso's provider is
        // registered by hand under the authority the app uses.
        Robolectric.setupContentProvider(PicassoProvider.class, "p32929.imfree.com.squareup.picasso");
        server = StubServer.start();
        ApiService.baseUrl = server.url;
        // signIn answers with token JSON that Gson maps onto OAuthAccessToken; CategoryList keeps
        // the user and profile in static fields that every activity built in the test shares.
        CategoryList.currentUser = new Gson().fromJson(server.signIn("{email:'me@x.bd',name:'Me'}"), OAuthAccessToken.class);
        CategoryList.profile = CategoryList.currentUser.getUser();
    }

    @After
    public void tearDown() {
        server.stop();
        PrefsHelper.prefs = null; // no saved token for the next test
    }

    /**
     * Only title, body and launchURL are filled; launchURL carries what a tap should act on.
     */
    static OSNotificationPayload push(String title, String body, String workId) {
        OSNotificationPayload payload = new OSNotificationPayload();
        payload.title = title;
        payload.body = body;
        payload.launchURL = workId;
        return payload;
    }

    /** Opens the Dashboard's notifications list and returns it. */
    static RecyclerView openList(DashboardActivity activity) {
        // A RoboMenuItem with the menu id calls the handler directly, with no inflated menu, and
        // the list is then taken from the latest dialog's decor view.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menuNotifications));
        RecyclerView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        // Measuring and laying out the list at 480x800 makes the RecyclerView create and bind its
        // rows, so getChildAt can return them.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void pushedNotificationIsListedAfterARestart() throws Exception {
        // setup() brings the Dashboard to resumed before any push arrives.
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        OneSignal.receive(push("New job", "A tutor is wanted", "w1"));
        // A push with a null title must not be stored, so the list below expects one row, not two.
        OneSignal.receive(push(null, "no title is not stored", "w2"));
        // recreate() destroys and rebuilds the activity, so the row must come from what receive
        // stored, not from the old instance's memory.
        controller.recreate();
        settle();

        RecyclerView list = openList(controller.get());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("A tutor is wanted", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.descriptionTv)).getText().toString());
    }

    @Test
    public void tapOnPostNotificationOpensThePost() throws Exception {
        // addPost answers with the created post as JSON; its _id becomes the push's launchURL, so
        // a tap on that row can load this post.
        String id = JsonParser.parseString(server.addPost(CategoryList.currentUser.get_id(),
                "{type:'hire',description:'Need a driver',price:'500'}")).getAsJsonObject().get("_id").getAsString();
        OneSignal.receive(push("Closed", "A post was closed", "5f880c1e")); // a post id, not a number
        OneSignal.receive(push("Applied", "Someone applied", id));
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        settle();

        RecyclerView list = openList(activity);
        // Both rows are tapped. Neither may start DexterActivity, the screen the phone-number test
        // below expects.
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        settle();
        Intent details = null;
        // Drains every intent the activity started, failing on any DexterActivity and keeping the
        // DetailsActivity one.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertNotEquals(DexterActivity.class.getName(), started.getComponent().getClassName());
            if (DetailsActivity.class.getName().equals(started.getComponent().getClassName())) details = started;
        }
        // The Work parcelled under "wh" must be the post added above; if no DetailsActivity was
        // started, details is still null and this line throws.
        assertEquals("Need a driver", ((Work) details.getParcelableExtra("wh")).getDescription());
    }

    @Test
    public void tapOnNumberNotificationAsksToCallIt() throws Exception {
        // A phone number in launchURL should make a tap ask for the CALL_PHONE permission.
        OneSignal.receive(push("Call me", "Call for the job", "+8801712345678"));
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        settle();

        openList(activity).getChildAt(0).performClick();
        // Runs the main looper's pending tasks so work posted by the click has started its
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent dexter = shadowOf(activity).getNextStartedActivity();
        // Skips any other intents started first; if none is DexterActivity, getNextStartedActivity
        // returns null and the loop throws.
        while (!DexterActivity.class.getName().equals(dexter.getComponent().getClassName()))
            dexter = shadowOf(activity).getNextStartedActivity();
        // Building DexterActivity from the captured intent lets Robolectric record the permissions
        // it requests.
        DexterActivity asking = Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, shadowOf(asking).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void openedNotificationStartsDashboardOrMainForButtonId1() throws Exception {
        // The process starts anew with a saved sign-in and no splash: the app's start restores it.
        server.addPost(CategoryList.currentUser.get_id(), "{type:'work',description:'Math tutor',price:'0'}");
        // prefs is reset so initPrefs sets up the helper again before the saved token is written,
        // as a new process would find it.
        PrefsHelper.prefs = null;
        PrefsHelper.initPrefs(RuntimeEnvironment.getApplication()).edit().putString(AppConstants.SAVED_TOKEN, server.signIn("{email:'me@x.bd'}")).commit();
        // With the static user and profile cleared, the only source of the sign-in is the
        // application's onCreate.
        CategoryList.currentUser = null;
        CategoryList.profile = null;
        // Calling onCreate again on the running application replays the app's start-up.
        RuntimeEnvironment.getApplication().onCreate();

        // With a null button id the push opens DashboardActivity with the "fromNoti" extra; the
        // intent is started from the application, so it is read from the application's shadow.
        OneSignal.open(push("New job", "A tutor is wanted", "w1"), null);
        Intent plain = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), plain.getComponent().getClassName());
        assertTrue(plain.getBooleanExtra("fromNoti", false));
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, plain).setup().get();
        settle();
        // The Dashboard must list the one post added above, which it can only load with the
        // restored sign-in.
        assertEquals(1, dashboard.workFragment.adapter.getItemCount());
        // Page 3 of the pager holds the ProfileFragment; after switching and settling, its name
        // field must show the restored profile's name.
        dashboard.viewPager.setCurrentItem(3);
        settle();
        assertEquals("Me", ((ProfileFragment) ((FragmentListAdapter) dashboard.viewPager.getAdapter()).fragments.get(3)).nameEdit.getText().toString());

        // Button "id1" must lead to MainActivity, while "id2" still leads to the Dashboard.
        OneSignal.open(push("New job", "A tutor is wanted", "w1"), "id1");
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        OneSignal.open(push("New job", "A tutor is wanted", "w1"), "id2");
        assertEquals(DashboardActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
