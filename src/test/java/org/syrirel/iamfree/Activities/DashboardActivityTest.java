/*
 * Drives the dashboard screen under Robolectric against a local stub server. The tests cover the
 * work and hire listings, paging, search, reloading on return, the add-post buttons, the switch
 * between own and applied posts, the bottom bar and the profile page. Each test starts a fresh
 * server, points the API at it and signs in two users; one of them becomes the current user and
 * profile held in CategoryList's static fields. Posts are seeded through the server before the
 * activity starts, and settle is called after actions that trigger requests, before anything is
 * asserted.
 */
package org.syrirel.iamfree.Activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.syrirel.iamfree.Screens.settle;
import static org.syrirel.iamfree.Screens.find;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.syrirel.iamfree.Models.OAuthAccessToken;
import org.syrirel.iamfree.Others.NoDefaultSpinner;

import java.lang.reflect.Field;
import java.util.List;

import app.adapters.FragmentListAdapter;
import app.api.ApiKeys;
import app.api.ApiService;
import app.api.CategoryList;
import app.listing.ui.MyPostsFragment;
import app.listing.ui.ProfileFragment;
import app.listing.ui.WorkResponseCallback;
import app.rating.PrefsHelper;
import p32929.imfree.R;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    /**
     * A new server for each test, stopped in tearDown so that no posts carry over.
     */
    StubServer server;
    /**
     * Ids of the signed-in current user and of a second poster whose posts fill most of the
     * listings.
     */
    String me, other;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // The base URL is static, so it must be repointed at each new server before any activity
        // makes a request.
        ApiService.baseUrl = server.url;
        // This user is signed in only to get an id to post as; it never becomes the current user.
        other = new Gson().fromJson(server.signIn("{email:'o@x.bd',name:'O',location:'Khulna'}"), OAuthAccessToken.class).get_id();
        // The current user's location names Dhaka and the other user's does not, which lets the
        // place filter in the search test keep only this user's post.
        CategoryList.currentUser = new Gson().fromJson(server.signIn("{email:'me@x.bd',name:'Me',phoneNo:'+8801711111111',location:'Mirpur, Dhaka'}"), OAuthAccessToken.class);
        CategoryList.profile = CategoryList.currentUser.getUser();
        me = CategoryList.currentUser.get_id();
        // The flag is static and a test may leave it set; resume reloads a listing only when it is
        // true.
        CategoryList.dataChanged = false;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    String post(String user, String type, String description) {
        // Builds the post JSON by concatenation, so type and description must not contain single
        // quotes; returns the id the server assigned.
        return JsonParser.parseString(server.addPost(user, "{type:'" + type + "',description:'" + description + "',price:'0'}")).getAsJsonObject().get("_id").getAsString();
    }

    DashboardActivity start() throws Exception {
        // setup runs the activity through create, start and resume, and settle then lets the first
        // page loads finish.
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        settle();
        return activity;
    }

    static String row(RecyclerView list, int position) {
        // Reads the description from the adapter's backing list rather than from bound views, so
        // no layout or scrolling is needed.
        return ((app.adapters.WorkAdapter) list.getAdapter()).works.get(position).getDescription();
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, Class<?> type, String name) throws Exception {
        // getDeclaredField looks only at the given class, so type must be the class that declares
        // the field, not a subclass of it.
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        // The cast is unchecked, so a wrong target type fails only where the caller uses the
        // value.
        return (T) f.get(owner);
    }

    @Test
    public void workAndHirePagesListTheirPostsAndRefresh() throws Exception {
        post(other, "work", "Math tutor");
        post(other, "hire", "Need a driver");
        DashboardActivity activity = start();
        // Each listing shows only its own type: one work post and one hire post were added.
        assertEquals(1, activity.workFragment.adapter.getItemCount());
        assertEquals("Math tutor", row(activity.workFragment.recyclerView, 0));
        assertEquals("Need a driver", row(activity.hireFragment.recyclerView, 0));

        post(other, "work", "Paint a wall");
        // The listener is taken from the layout's private field so the pull-to-refresh path runs
        // without a gesture.
        SwipeRefreshLayout.OnRefreshListener refresh = field(activity.workFragment.refreshLayout, SwipeRefreshLayout.class, "mListener");
        refresh.onRefresh();
        settle();
        assertEquals(2, activity.workFragment.adapter.getItemCount());
        // The list is newest first, so the post added after start sits at position 0.
        assertEquals("Paint a wall", row(activity.workFragment.recyclerView, 0));
        assertFalse(activity.workFragment.refreshLayout.isRefreshing());

        // A non-JSON answer is fed straight to the callback while refreshing is on: the loaded
        // rows must stay and the spinner must still stop.
        activity.workFragment.refreshLayout.setRefreshing(true);
        new WorkResponseCallback(activity.workFragment).onResponse("<html>Service unavailable</html>");
        assertEquals(2, activity.workFragment.adapter.getItemCount());
        assertFalse(activity.workFragment.refreshLayout.isRefreshing());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageOnce() throws Exception {
        // 25 posts exceed one page, so the first load shows 20 and the next page holds the other
        // 5.
        for (int i = 0; i < 25; i++) post(other, "hire", "Job " + i);
        DashboardActivity activity = start();
        RecyclerView list = activity.hireFragment.recyclerView;
        assertEquals(20, list.getAdapter().getItemCount());

        // Moves to the last loaded row and idles so the layout pass runs before the listener is
        // asked.
        list.scrollToPosition(19);
        shadowOf(Looper.getMainLooper()).idle();
        // The first registered scroll listener is taken to be the paging one.
        List<RecyclerView.OnScrollListener> listeners = field(list, RecyclerView.class, "mScrollListeners");
        listeners.get(0).onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        settle();
        // A second idle event after the load must not add rows again; 25 rather than 30 shows that
        // page two was fetched only once.
        listeners.get(0).onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        settle();
        assertEquals(25, list.getAdapter().getItemCount());
        // Job 0 was created first and the list is newest first, so it ends up last.
        assertEquals("Job 0", row(list, 24));
    }

    @Test
    public void searchFiltersTheListingOnScreenByPlaceAndKeyword() throws Exception {
        post(me, "hire", "Need a driver");
        post(me, "hire", "Need a cook");
        post(other, "hire", "Need a driver too");
        DashboardActivity activity = start();
        // Search applies to the listing on screen, so the pager is moved to the hire page first.
        activity.viewPager.setCurrentItem(1);
        shadowOf(activity).clickMenuItem(R.id.menuSearch);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Spinner places = find(dialog.getWindow().getDecorView(), NoDefaultSpinner.class);
        places.setSelection(0); // Dhaka
        // Lets the spinner's selection callback run before the keyword is typed.
        shadowOf(Looper.getMainLooper()).idle();
        // The keyword is upper case yet must still find "Need a driver", so matching ignores case.
        find(dialog.getWindow().getDecorView(), EditText.class).setText("DRIVER");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        // Only this user's driver post passes both filters; the other driver post fails the place
        // filter.
        assertEquals(1, activity.hireFragment.adapter.getItemCount());
        assertEquals("Need a driver", row(activity.hireFragment.recyclerView, 0));

        // A new search starts with no place.
        shadowOf(activity).clickMenuItem(R.id.menuSearch);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText("driver");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        // With no place, both driver posts match the keyword, while the cook post still does not.
        assertEquals(2, activity.hireFragment.adapter.getItemCount());
    }

    @Test
    public void returningAfterAPostWasAddedReloadsOnlyThatListing() throws Exception {
        post(other, "work", "Old work");
        // The controller is kept so the same activity can be paused and resumed later.
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        settle();
        // Both listings gain a post on the server, but only the work type is flagged as changed.
        post(other, "work", "New work");
        post(other, "hire", "New hire");
        CategoryList.changedPostType = "work";
        CategoryList.dataChanged = true;
        controller.pause().resume();
        settle();
        assertEquals("New work", row(controller.get().workFragment.recyclerView, 0));
        // The hire listing is not reloaded, so it stays empty despite the new hire post on the
        // server.
        assertEquals(0, controller.get().hireFragment.adapter.getItemCount());
        // The flag is cleared after the reload, so a later resume does not reload again.
        assertFalse(CategoryList.dataChanged);
    }

    @Test
    public void fabsOpenThePostEditorWithTheirType() throws Exception {
        DashboardActivity activity = start();
        activity.workFragment.fab.performClick();
        // Each button starts the post editor with a "type" extra naming its own listing.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostAdderActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("work", intent.getStringExtra("type"));
        activity.hireFragment.fab.performClick();
        assertEquals("hire", shadowOf(activity).getNextStartedActivity().getStringExtra("type"));
    }

    @Test
    public void myPostsSwitchesBetweenOwnAndAppliedPosts() throws Exception {
        post(me, "work", "My own post");
        String theirs = post(other, "hire", "Their post");
        // The current user applies to the other user's post before the dashboard opens.
        ApiService.apply("work", theirs, new StringRequestListener() {
            public void onResponse(String response) {}
            public void onError(ANError error) {}
        });
        settle();
        DashboardActivity activity = start();
        activity.viewPager.setCurrentItem(2);
        settle();
        // Page index 2 of the pager adapter holds the my-posts fragment.
        MyPostsFragment myPosts = (MyPostsFragment) ((FragmentListAdapter) activity.viewPager.getAdapter()).fragments.get(2);
        assertEquals("My own post", row(myPosts.recyclerView, 0));
        // Choosing the second category switches the list from own posts to posts applied to.
        myPosts.categorySpinner.setSelection(1);
        settle();
        assertEquals(1, myPosts.adapter.getItemCount());
        assertEquals("Their post", row(myPosts.recyclerView, 0));
    }

    @Test
    public void bottomBarAndPagerMoveTogether() throws Exception {
        DashboardActivity activity = start();
        // Selecting a bottom item moves the pager, and search is hidden on the my-posts page.
        activity.bottomNav.setSelectedItemId(R.id.navMyPosts);
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertFalse(activity.toolbar.getMenu().findItem(R.id.menuSearch).isVisible());
        // In the reverse direction, paging selects the matching bottom item and shows search
        // again.
        activity.viewPager.setCurrentItem(1);
        assertEquals(R.id.navHire, activity.bottomNav.getSelectedItemId());
        assertTrue(activity.toolbar.getMenu().findItem(R.id.menuSearch).isVisible());
    }

    ProfileFragment profile(DashboardActivity activity) throws Exception {
        // Moves to the fourth page and settles so the profile has loaded before its fragment is
        // returned.
        activity.viewPager.setCurrentItem(3);
        settle();
        return (ProfileFragment) ((FragmentListAdapter) activity.viewPager.getAdapter()).fragments.get(3);
    }

    @Test
    public void profileRejectsCvAndPortfolioThatAreNotLinks() throws Exception {
        ProfileFragment profile = profile(start());
        // A CV that is not a link is refused with a toast.
        profile.cvEdit.setText("my cv");
        profile.saveButton.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("CV download link should be a URL/link"));
        // The CV box is cleared so that only the portfolio check can fail next.
        profile.cvEdit.setText("");
        profile.portfolioEdit.setText("portfolio");
        profile.saveButton.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Portfolio link should be a URL/link"));
        settle();
        // Signing in again returns the stored user, whose portfolio is still unset, so neither
        // refused value reached the server.
        assertNull(new Gson().fromJson(server.signIn("{email:'me@x.bd'}"), OAuthAccessToken.class).getUser().getPortfolio());
    }

    @Test
    public void profileSavesLinksAndGenderToServerAndPrefs() throws Exception {
        // Preferences must be initialised before the profile can save the user into them.
        PrefsHelper.initPrefs(org.robolectric.RuntimeEnvironment.getApplication());
        ProfileFragment profile = profile(start());
        profile.genderCard.performClick();
        AlertDialog genders = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the second gender entry, which the text view is expected to show as "female".
        genders.getListView().performItemClick(null, 1, 1);
        assertEquals("female", profile.genderText.getText().toString());

        profile.cvEdit.setText("https://drive.example.com/cv.pdf");
        // A link without a scheme is still accepted as a portfolio.
        profile.portfolioEdit.setText("www.example.com");
        profile.saveButton.performClick();
        settle();
        // The server's copy is read back by signing in again with the same email.
        assertEquals("https://drive.example.com/cv.pdf", new Gson().fromJson(server.signIn("{email:'me@x.bd'}"), OAuthAccessToken.class).getUser().getCv());
        // The locally saved token must carry the same changes as the server.
        OAuthAccessToken saved = new Gson().fromJson(PrefsHelper.getString(ApiKeys.userKey, ""), OAuthAccessToken.class);
        assertEquals("www.example.com", saved.getUser().getPortfolio());
        assertEquals("female", saved.getUser().getGender());
    }
}
