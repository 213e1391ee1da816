/*
 * Robolectric tests of the rating prompt that DashboardActivity shows on back press. Each test
 * starts with back already pressed and the prompt open. It then rates, chooses later or exits, and
 * checks what the screen and the saved preferences do afterwards. Five stars lead to the store
 * page, while a 3-star rating is stored with its comment in preferences. Once a rating is stored,
 * later back presses close the screen directly.
 */
package app.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.syrirel.iamfree.Activities.DashboardActivity;

@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {
    /**
     * Rebuilt before each test, so no screen state is shared; only the static preferences need
     * clearing.
     */
    DashboardActivity activity;
    AlertDialog prompt;

    @Before
    public void pressBack() {
        PrefsHelper.prefs = null; // static: drop the previous test's preferences
        activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Back is pressed here so every test begins with the prompt open and the screen still
        // running.
        activity.onBackPressed();
        prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertFalse(activity.isFinishing());
    }

    /**
     * Fills the rating bar and comment box, taps submit, and drains the main looper so the
     * dialog's posted work has run before the checks.
     */
    void rateAndSubmit(int stars, String comment) {
        ((RatingBar) prompt.findViewById(IdResources.ratingBar)).setRating(stars);
        ((EditText) prompt.findViewById(IdResources.feecbackEt)).setText(comment);
        prompt.findViewById(IdResources.submitBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes one of the AlertDialog button constants, for example BUTTON_NEUTRAL for later.
     */
    void click(int button) {
        prompt.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fiveStarsAndSubmitOpenTheStorePage() {
        rateAndSubmit(5, "");
        // At 5 stars the comment box is hidden, and the store is opened with the app's own package
        // name in a market link.
        assertEquals(View.GONE, prompt.findViewById(IdResources.feecbackEt).getVisibility());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertFalse(prompt.isShowing());
    }

    @Test
    public void fewerStarsKeepTheRatingAndComment() {
        rateAndSubmit(3, "More jobs in Khulna");
        // The stored value is a JSON array of objects, each holding a rating and a comment, under
        // ratingsKey.
        assertEquals("[{\"rating\":3,\"comment\":\"More jobs in Khulna\"}]", PrefsHelper.getString(RatingDialog.ratingsKey, ""));
        assertTrue(ShadowToast.showedToast("Thanks for your feedback"));
        // With 3 stars no activity is started, so the store is not opened.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(prompt.isShowing());
    }

    @Test
    public void laterClosesItAndSkipsOnlyTheNextPrompt() {
        click(AlertDialog.BUTTON_NEUTRAL);
        assertFalse(prompt.isShowing());
        assertFalse(activity.isFinishing());
        // The back press right after later skips the prompt and finishes the screen. A fresh
        // dialog shows again, so later skips only one prompt.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(new RatingDialog(activity).show());
    }

    @Test
    public void exitFinishesTheScreen() {
        // The positive button is exit.
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void afterARatingThePromptNoLongerShows() {
        rateAndSubmit(2, "Slow");
        // The stored rating stops the prompt, so back finishes the screen straight away.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
