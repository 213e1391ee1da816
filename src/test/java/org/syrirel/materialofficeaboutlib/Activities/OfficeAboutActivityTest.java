/*
 * Tests OfficeAboutActivity against StubServer's "about" data. The activity loads the URL given in
 * its intent and shows a logo plus RecyclerViews of links and members, hiding a section whose list
 * is empty. It opens a link's alternate address when some app can handle it, shows toasts for
 * members it cannot contact, and finishes when the load fails. open builds the activity and calls
 * settle, so rows are read only after the response was delivered. row finds a laid-out row through
 * the list's layout manager.
 */
package org.syrirel.materialofficeaboutlib.Activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.syrirel.iamfree.Screens.settle;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.syrirel.iamfree.Activities.DashboardActivity;
import org.syrirel.iamfree.Models.OAuthAccessToken;

import app.about.callback.AboutListenerHolder;
import app.api.ApiService;
import app.api.CategoryList;
import app.resources.AboutIds;
import p32929.imfree.R;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OfficeAboutActivityTest {

    /**
     * A new server is started in setUp and stopped in tearDown, so each test reads only the
     * server's own "about" data.
     */
    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        ApiService.baseUrl = server.url;
        // The listener holder is static, so it is cleared to keep a listener set in one test from
        // being called in the next.
        AboutListenerHolder.contentListener = null;
        // Robolectric does not start content providers by itself, so Picasso's provider is
        // registered by hand for the logo load.
        Robolectric.setupContentProvider(PicassoProvider.class, "p32929.imfree.com.squareup.picasso");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    OfficeAboutActivity open(Intent intent) throws Exception {
        OfficeAboutActivity activity = Robolectric.buildActivity(OfficeAboutActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    OfficeAboutActivity openServed() throws Exception {
        // The URL extra names the address the activity loads, here the server's "about" endpoint.
        return open(new Intent(RuntimeEnvironment.getApplication(), OfficeAboutActivity.class)
                .putExtra(OfficeAboutActivity.URL, server.url + "about"));
    }

    static View row(OfficeAboutActivity activity, int list, int position) {
        RecyclerView rv = activity.findViewById(list);
        // findViewByPosition returns null for a position with no laid-out view, so the tests ask
        // only for rows the screen shows.
        return rv.getLayoutManager().findViewByPosition(position);
    }

    static String name(View row) {
        return ((TextView) row.findViewById(AboutIds.nameTv)).getText().toString();
    }

    @Test
    public void showsLogoLinksAndMembersAndHidesAnEmptySection() throws Exception {
        OfficeAboutActivity activity = openServed();
        assertEquals("Facebook page", name(row(activity, AboutIds.linksRv, 0)));
        assertEquals("https://iamfree.example.com", ((TextView) row(activity, AboutIds.linksRv, 1).findViewById(AboutIds.descTv)).getText().toString());
        assertEquals("Volunteer", name(row(activity, AboutIds.membersRv, 1)));
        // Both sections must be visible because the served data has links and members.
        assertEquals(View.VISIBLE, activity.linksLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.membersLayout.getVisibility());
        // The refresh indicator must have stopped once the response was handled.
        assertFalse(OfficeAboutActivity.getRefreshLayout(activity).isRefreshing());
        ImageView logo = activity.findViewById(AboutIds.officeLogoImage);
        // Loops at most 100 times, sleeping 10 ms for Picasso's thread and advancing the paused
        // looper 50 ms each time, so up to 5 s of looper time, until the logo holds a bitmap.
        for (int i = 0; i < 100 && !(logo.getDrawable() instanceof BitmapDrawable); i++) {
            // Picasso batches its results on its own thread for 200 ms of the (paused) clock.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(logo.getDrawable() instanceof BitmapDrawable);

        // Calling onResponse directly with no links and one member checks the visibility rule: an
        // empty list's section becomes GONE and a non-empty one stays VISIBLE.
        activity.onResponse("{officeLogoUrl:'android.resource://p32929.imfree/mipmap/ic_launcher',links:[],members:[{name:'A',contactInfo:''}]}");
        assertEquals(View.GONE, activity.linksLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.membersLayout.getVisibility());
    }

    @Test
    public void linkTapOpensItsAlternateAddressElseItsUrl() throws Exception {
        OfficeAboutActivity activity = openServed();
        // checkActivities(true) makes startActivity throw when nothing resolves the intent, so
        // canOpen decides which addresses can be opened.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Only the web address resolves at first, so the tap falls back to the link's URL.
        canOpen("https://facebook.example.com/iamfree");

        row(activity, AboutIds.linksRv, 0).performClick();
        assertEquals(Uri.parse("https://facebook.example.com/iamfree"), shadowOf(activity).getNextStartedActivity().getData());

        // Once the alternate address resolves as well, the same row opens that one instead.
        canOpen("fb://page/iamfree");
        row(activity, AboutIds.linksRv, 0).performClick();
        assertEquals(Uri.parse("fb://page/iamfree"), shadowOf(activity).getNextStartedActivity().getData());
    }

    /**
     * Registers a ResolveInfo for ACTION_VIEW on the url, so the shadow package manager reports an
     * activity that can open it.
     */
    static void canOpen(String url) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "viewer";
        info.activityInfo.name = "viewer.View";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), info);
    }

    @Test
    public void memberWithoutContactInfoOrAppToOpenItShowsToast() throws Exception {
        OfficeAboutActivity activity = openServed();
        row(activity, AboutIds.membersRv, 1).performClick();
        // The "Volunteer" member has no contact info, so a toast is shown and no activity starts.
        assertEquals("Volunteer has no contact info...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // With checkActivities on and no app registered, member 0's contact intent cannot start,
        // and the activity must show its error toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        row(activity, AboutIds.membersRv, 0).performClick(); // no mail app
        assertEquals("Error!!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void badUrlFinishesAndReachesDashboardListener() throws Exception {
        CategoryList.currentUser = new Gson().fromJson(server.signIn("{email:'me@x.bd',name:'Me',location:'Dhaka'}"), OAuthAccessToken.class);
        CategoryList.profile = CategoryList.currentUser.getUser();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        settle();
        // The base URL is moved to a path the server does not serve only after the Dashboard has
        // loaded, so just the About screen's request gets an error.
        ApiService.baseUrl = server.url + "gone/";
        // clickMenuItem goes through the Dashboard's own menu handling, which must start
        // OfficeAboutActivity; that intent is then opened.
        shadowOf(dashboard).clickMenuItem(R.id.menuAbout);
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(OfficeAboutActivity.class.getName(), intent.getComponent().getClassName());

        OfficeAboutActivity activity = open(intent);
        // A failed load must finish the activity; the toast is checked by its "✖ Error 40" prefix,
        // with the full text as the failure message.
        assertTrue(activity.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("✖ Error 40"));
    }
}
