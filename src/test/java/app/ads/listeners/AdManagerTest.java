/*
 * Robolectric tests that drive AdManager's interstitial, rewarded and banner rotations. They check
 * which networks were asked and how each run ended. Whether a network fills is set through static
 * fill flags on the ad SDK classes, and AdManager appends each callback as a line to its static
 * log string. Both are static, so setUp clears the log and the after-method clears every flag,
 * keeping the tests independent. The requested helper drains the main looper before reading the
 * log, so work posted during the rotation has run.
 */
package app.ads.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubView;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The Robolectric runner supplies the Android classes, so a real Activity and main Looper exist on
 * the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    private Activity activity;
    private LinearLayout container;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume before any ad is requested.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new LinearLayout(activity);
        AdManager.log = "";
    }

    /**
     * Every flag goes back to false, the no-fill state the fall-through tests expect.
     */
    @After
    public void noFill() {
        MobileAds.fill = false;
        AudienceNetworkAds.fill = false;
        MoPub.fill = false;
        StartAppSDK.fill = false;
    }

    /** Runs the rotation to its end and returns the networks asked, in order. */
    private static String requested() {
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder networks = new StringBuilder();
        // Picks out only the request lines and cuts the 14-character prefix "onAdRequested ", so
        // "onAdRequested MOPUB" adds "MOPUB ".
        for (String line : AdManager.log.split("\n"))
            if (line.startsWith("onAdRequested "))
                networks.append(line.substring(14)).append(' ');
        // trim removes the space after the last name.
        return networks.toString().trim();
    }

    @Test
    public void interstitialFallsThroughEveryNetworkToAllFailed() {
        // No flag is set, so all four networks fail in turn and the run ends with onAllFailed.
        AdManager.rotateInterstitial(true, activity, new AdCallback());
        assertEquals("GOOGLE FACEBOOK MOPUB STARTAPP", requested());
        assertTrue(AdManager.log.endsWith("onAdFailed STARTAPP -99\nonAllFailed\n"));
    }

    @Test
    public void rewardedFallsThroughEveryNetworkToAllFailed() {
        AdManager.rotateRewarded(true, activity, new AdCallback());
        assertEquals("GOOGLE FACEBOOK MOPUB STARTAPP", requested());
        assertTrue(AdManager.log.endsWith("onAdFailed STARTAPP -99\nonAllFailed\n"));
    }

    @Test
    public void bannerFallsThroughToTheBigBannerAndAllFailed() {
        // The banner rotation has one more step than the other formats: a big StartApp banner
        // after the normal one.
        AdManager.rotateBanner(true, activity, true, container, new AdCallback());
        assertEquals("GOOGLE FACEBOOK MOPUB STARTAPP STARTAPP-BIG", requested());
        assertTrue(AdManager.log.endsWith("onAdFailed STARTAPP-BIG -99\nonAllFailed\n"));
    }

    @Test
    public void filledInterstitialStopsTheRotationAndIsShown() {
        // Only FACEBOOK fills, so the rotation stops after two requests. The ad is shown, which
        // the test sees as a display message logged under AdManager's log tag.
        AudienceNetworkAds.fill = true;
        AdManager.rotateInterstitial(true, activity, new AdCallback());
        assertEquals("GOOGLE FACEBOOK", requested());
        assertTrue(AdManager.log.endsWith("onAdLoaded FACEBOOK\n"));
        assertTrue(ShadowLog.getLogsForTag(AdManager.getLogTag()).stream()
                .anyMatch(item -> item.msg.equals("onInterstitialDisplayed: ")));
    }

    @Test
    public void filledBannerStopsTheRotationAndIsPlaced() {
        MoPub.fill = true;
        // MOPUB fills on the third request, and its view is added to the container as the only
        // child.
        AdManager.rotateBanner(true, activity, true, container, new AdCallback());
        assertEquals("GOOGLE FACEBOOK MOPUB", requested());
        assertTrue(AdManager.log.endsWith("onAdLoaded MOPUB\n"));
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof MoPubView);
    }

    @Test
    public void completedRewardedVideoReportsOnRewarded() {
        // STARTAPP, the last network, fills, so all four are asked. The log must report the reward
        // and no total failure.
        StartAppSDK.fill = true;
        AdManager.rotateRewarded(true, activity, new AdCallback());
        assertEquals("GOOGLE FACEBOOK MOPUB STARTAPP", requested());
        assertTrue(AdManager.log.contains("onRewarded STARTAPP\n"));
        assertFalse(AdManager.log.contains("onAllFailed"));
    }
}
