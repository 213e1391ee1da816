/*
 * Exercises the post editor and the post details screen against a stub server. The tests add a
 * post and see it listed, apply under CV and portfolio requirements, call the poster after a
 * permission request, report a post, rate another user and delete a post. Two users are signed in
 * for each test, and the as helper switches which one the app treats as current by setting
 * CategoryList's static user and profile. Posts are created on the server and opened by passing
 * the returned Work in the "wh" extra; page picks a tab's fragment from the details pager, and
 * choice returns the latest framework dialog.
 */
package org.syrirel.iamfree.Activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.syrirel.iamfree.Screens.settle;
import static org.syrirel.iamfree.Screens.find;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.karumi.dexter.DexterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.syrirel.iamfree.Models.OAuthAccessToken;
import org.syrirel.iamfree.Models.Work;

import app.adapters.TitledFragmentAdapter;
import app.api.ApiService;
import app.api.CategoryList;
import app.listing.ui.PostInfoFragment;
import app.listing.ui.UserRatingsFragment;
import p32929.imfree.R;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

    StubServer server;
    /**
     * Both tokens are kept so a test can switch the current user back and forth.
     */
    OAuthAccessToken me, other;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        ApiService.baseUrl = server.url;
        // Only this user has a phone number, which the call test expects to be dialled.
        other = new Gson().fromJson(server.signIn("{email:'o@x.bd',name:'O',phoneNo:'+8801700000000'}"), OAuthAccessToken.class);
        me = new Gson().fromJson(server.signIn("{email:'me@x.bd',name:'Me'}"), OAuthAccessToken.class);
        // Every test starts as me, viewing posts made by the other user.
        as(me);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static void as(OAuthAccessToken token) {
        // Sets both static fields together so the current token and profile refer to the same
        // user.
        CategoryList.currentUser = token;
        CategoryList.profile = token.getUser();
    }

    Work post(OAuthAccessToken owner, String json) {
        // The server's answer is parsed as a Work so it can be handed to the details screen as an
        // extra.
        return new Gson().fromJson(server.addPost(owner.get_id(), json), Work.class);
    }

    static DetailsActivity open(Work work) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("wh", work);
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    static Object page(DetailsActivity activity, int i) {
        // Index 0 is the post info page and index 1 the ratings page, as the tests use them.
        return ((TitledFragmentAdapter) ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter()).fragments.get(i);
    }

    static android.app.AlertDialog choice() {
        // A framework AlertDialog, not the androidx one; the editor's pickers and the report box
        // are read through this.
        return (android.app.AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void postNeedsDescriptionAndCategoryThenAppearsInItsListing() throws Exception {
        // The editor is opened for the hire type.
        PostAdderActivity adder = Robolectric.buildActivity(PostAdderActivity.class, new Intent().putExtra("type", "hire")).setup().get();
        shadowOf(Looper.getMainLooper()).idle(); // the ad rotation fails through to the end
        // The description box's grandparent must have been laid out with a height, so the form is
        // showing.
        assertTrue(((View) adder.descriptionTv.getParent().getParent()).getHeight() > 0);
        adder.descriptionTv.setText("Need a cook");
        // First send: a description but no category.
        adder.sendPostToServer(null);
        adder.categoryTv.performClick();
        // Picks the second category, which the listing later shows as "Household".
        choice().getListView().performItemClick(null, 1, 1);
        adder.descriptionTv.setText("");
        // Second send: a category but an empty description; each incomplete send gives one toast,
        // two in all.
        adder.sendPostToServer(null);
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Please fill all the required boxes"));
        settle();
        // Neither send went through, so the editor stays open.
        assertFalse(adder.isFinishing());

        adder.descriptionTv.setText("Need a cook");
        adder.requirementsTextView.performClick();
        // Ticks the first requirement and confirms it, which the post later carries as "CV".
        choice().getListView().performItemClick(null, 0, 0);
        choice().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        adder.showPhoneTv.performClick();
        // The first phone option makes the post show the poster's number.
        choice().getListView().performItemClick(null, 0, 0);
        adder.sendPostToServer(null);
        settle();
        // A complete send finishes the editor and records hire as the changed type for the
        // dashboard.
        assertTrue(adder.isFinishing());
        assertEquals("hire", CategoryList.changedPostType);

        // A new dashboard loads from the server, so the post must have been stored with every
        // chosen field.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        settle();
        assertEquals(1, dashboard.hireFragment.adapter.getItemCount());
        Work listed = dashboard.hireFragment.adapter.works.get(0);
        assertEquals("Need a cook", listed.getDescription());
        assertEquals("Household", listed.getCategory());
        assertEquals("CV", listed.getRequirements());
        assertTrue(listed.isShowPhoneNo());
        // No price was entered, and the post is stored with price "0".
        assertEquals("0", listed.getPrice());
    }

    @Test
    public void cvRequirementBlocksApplyingUntilTheProfileHasACv() throws Exception {
        // The post requires both a CV and a portfolio.
        Work work = post(other, "{type:'hire',description:'Need a designer',requirements:'CV,Portfolio',price:'0'}");
        PostInfoFragment info = (PostInfoFragment) page(open(work), 0);
        CategoryList.profile.setCv(""); // an empty box is saved as ""
        // An empty CV counts as missing, so applying is refused.
        info.applyButton.performClick();
        settle();
        assertEquals("ℹ You need to have a CV and a Portfolio", ShadowToast.getTextOfLatestToast());

        CategoryList.profile.setCv("https://example.com/cv.pdf");
        // With a CV but an empty portfolio, the same refusal comes as a second toast.
        CategoryList.profile.setPortfolio("");
        info.applyButton.performClick();
        settle();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("ℹ You need to have a CV and a Portfolio", ShadowToast.getTextOfLatestToast());

        CategoryList.profile.setPortfolio("https://example.com");
        // Once both are set, applying succeeds.
        info.applyButton.performClick();
        settle();
        assertEquals("✔ Applied successfully", ShadowToast.getTextOfLatestToast());

        // Reopened as the poster, the info page lists the users who applied.
        as(other);
        PostInfoFragment owner = (PostInfoFragment) page(open(work), 0);
        assertEquals(View.VISIBLE, owner.appliersRecycler.getVisibility());
        assertEquals("me@x.bd", owner.appliersAdapter.appliers.get(0).getUser().getEmail());
        // Tapping an applier opens a dialog titled with their name.
        owner.appliersRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Me", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The CV above was set only on the local profile object, and the applier shown here still
        // has "No CV".
        assertEquals("No CV", ((TextView) dialog.findViewById(R.id.userCvTv)).getText().toString());
    }

    @Test
    public void callAsksForCallPhoneAndDialsThePoster() throws Exception {
        // Signing in again with the poster's email gives them a CV, which the info page then
        // shows.
        server.signIn("{email:'o@x.bd',cv:'https://example.com/o.pdf'}"); // the viewer has no CV
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra("wh", post(other, "{type:'work',description:'Math tutor',price:'0'}"));
        ActivityController<DetailsActivity> controller = Robolectric.buildActivity(DetailsActivity.class, intent).setup();
        settle();
        controller.recreate(); // a rotation: the pages come back from the saved state
        settle();
        DetailsActivity activity = controller.get();
        // The info page is looked up among the fragments the manager restored, not through page.
        PostInfoFragment info = null;
        for (Fragment restored : activity.getSupportFragmentManager().getFragments())
            if (restored instanceof PostInfoFragment) info = (PostInfoFragment) restored;
        // On another user's work post, the apply button reads "Call".
        assertEquals("Call", info.applyButton.getText().toString());
        assertEquals(View.VISIBLE, info.cvCard.getVisibility());
        assertEquals("https://example.com/o.pdf", info.cvText.getText().toString());
        // The poster has no portfolio, so its card is hidden.
        assertEquals(View.GONE, info.portfolioCard.getVisibility());
        info.applyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The permission request goes through DexterActivity, which is started here by hand from
        // the intent the screen launched.
        Intent dexterIntent = shadowOf(activity).getNextStartedActivity();
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, dexterIntent).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        // Only the call permission is requested.
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, request.requestedPermissions);

        // The permission is granted before the result is delivered, so the check that follows it
        // passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The dial target is the poster's phone number.
        assertEquals("tel:+8801700000000", call.getDataString());
    }

    @Test
    public void reportNeedsTextThenSendsReportAndEmail() throws Exception {
        PostInfoFragment info = (PostInfoFragment) page(open(post(other, "{type:'work',description:'Math tutor',price:'0'}")), 0);
        info.reportButton.performClick();
        android.app.AlertDialog dialog = choice();
        // Confirming with empty text keeps the dialog open and sends nothing.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(dialog.isShowing());
        assertTrue(server.reports.isEmpty());

        // The text box is found by its type in the dialog's view tree.
        find(dialog.getWindow().getDecorView(), EditText.class).setText("Spam");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("Spam", server.reports.get(0).get("text").getAsString());
        // The report names the poster, and the email goes to the poster's address.
        assertEquals(other.get_id(), server.reports.get(0).get("userId").getAsString());
        assertEquals("o@x.bd", server.emails.get(0).get("to").getAsString());
    }

    @Test
    public void userRatesAnotherOnceAndNeverThemselves() throws Exception {
        Work work = post(other, "{type:'work',description:'Math tutor',price:'0'}");
        UserRatingsFragment ratings = (UserRatingsFragment) page(open(work), 1);
        ratings.fab.performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(4);
        dialog.findViewById(R.id.submitBtn).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Set ratings & input some text"));
        ((EditText) dialog.findViewById(R.id.feecbackEt)).setText("Good teacher");
        ratings.page = 1; // reloads start from the first page, however far the list had paged
        dialog.findViewById(R.id.submitBtn).performClick();
        settle();
        // A complete rating closes the dialog, appears first in the list as coming from me and
        // pushes a notice to the rated user.
        assertFalse(dialog.isShowing());
        assertEquals(me.get_id(), ratings.adapter.ratings.get(0).getFromUser().get_id());
        assertEquals("o@x.bd", server.pushes.get(0).get("email").getAsString());
        // Once this user has rated, the button opens no new dialog, so the latest dialog is still
        // the closed one.
        ratings.fab.performClick();
        assertSame(dialog, ShadowDialog.getLatestDialog());

        // A third user rates the same person directly through the API.
        as(new Gson().fromJson(server.signIn("{email:'t@x.bd',name:'T'}"), OAuthAccessToken.class));
        ApiService.rateUser(other.get_id(), 5, "Kind", new StringRequestListener() {
            public void onResponse(String response) {}
            public void onError(ANError error) {}
        });
        settle();
        as(me);
        ratings.page = 1;
        // Refreshing from page one shows both ratings.
        DashboardActivityTest.<SwipeRefreshLayout.OnRefreshListener>field(ratings.refreshLayout, SwipeRefreshLayout.class, "mListener").onRefresh();
        settle();
        assertEquals(2, ratings.adapter.getItemCount());

        as(other);
        UserRatingsFragment own = (UserRatingsFragment) page(open(work), 1);
        // Runs one second of looper time so any delayed visibility change has happened.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // A user viewing their own post cannot rate themselves.
        assertNotEquals(View.VISIBLE, own.fab.getVisibility());
    }

    @Test
    public void onlyTheOwnerDeletesThePost() throws Exception {
        Work theirs = post(other, "{type:'work',description:'Math tutor',price:'0'}");
        // The delete button is hidden on another user's post.
        assertEquals(View.GONE, open(theirs).findViewById(R.id.deleteBtn).getVisibility());

        DetailsActivity activity = open(post(me, "{type:'hire',description:'Need a cook',price:'0'}"));
        activity.findViewById(R.id.deleteBtn).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(activity.isFinishing());
        // Deleting records the changed type, so the dashboard reloads that listing on resume.
        assertTrue(CategoryList.dataChanged);
        assertEquals("hire", CategoryList.changedPostType);
        final String[] mine = new String[1];
        // Asking the server for this user's posts returns an empty array, so the post was removed
        // there too.
        ApiService.getMyPosts(0, new StringRequestListener() {
            public void onResponse(String response) { mine[0] = response; }
            public void onError(ANError error) {}
        });
        settle();
        assertEquals("[]", mine[0]);
    }
}
