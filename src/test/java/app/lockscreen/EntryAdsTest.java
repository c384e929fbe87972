/*
 * Robolectric tests of what happens at launch: SplashActivity opens the settings screen and shows
 * the startup ads. They also cover AdUtils' interstitial pacing, the rating prompt and the home
 * screen widget button. Shown-ad counts come from static counters that persist between tests, so
 * each test records the count first and checks the difference.
 */
package app.lockscreen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cansystemgap.critic.R;
import com.google.android.gms.ads.InterstitialAd;
import com.playhaven.android.Placement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EntryAdsTest {

    /** Starts the app as the launcher does and lets the ads load. */
    private Activity launch() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling the main looper runs the posted ad loads and their callbacks, so ads that load
        // during launch are shown before the test checks.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    @Test
    public void splashStartsSettingsWithStartupAdsAndFinishesOnReturn() {
        int interstitials = InterstitialAd.shownCount;
        int placements = Placement.shownCount;
        Activity splash = launch();

        // The splash starts the settings screen for a result, which is why the next started
        // activity is read with its request.
        Intent started = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(GallerySettingsActivity.class.getName(), started.getComponent().getClassName());
        // The startup interstitial and the Upsight start placement were shown once they loaded.
        assertEquals(interstitials + 1, InterstitialAd.shownCount);
        assertEquals(placements + 1, Placement.shownCount);

        assertFalse(splash.isFinishing());
        // Returning a result from settings makes the splash finish, so back does not land on it
        // again.
        shadowOf(splash).receiveResult(started, Activity.RESULT_OK, null);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void everyThirdShowShowsOneInterstitial() {
        launch();
        // Resetting the counter to 0 makes the rule start fresh. Calls one and two show nothing,
        // and call three shows one interstitial.
        AdUtils.shared().setI_ad_show_countTimes(0);
        int before = InterstitialAd.shownCount;

        AdUtils.show();
        AdUtils.show();
        assertEquals(before, InterstitialAd.shownCount);
        AdUtils.show();
        assertEquals(before + 1, InterstitialAd.shownCount);
    }

    @Test
    public void showRightNowShowsOnlyALoadedInterstitial() {
        launch();
        int before = InterstitialAd.shownCount;

        // A loaded interstitial is shown at once and adds one to the count.
        AdUtils.showRightNow();
        assertEquals(before + 1, InterstitialAd.shownCount);
        // The next interstitial loads only after this one closes, so nothing more shows now.
        AdUtils.showRightNow();
        assertEquals(before + 1, InterstitialAd.shownCount);

        // Idling runs the close and the reload that follows it, so the third call finds a loaded
        // interstitial again.
        shadowOf(Looper.getMainLooper()).idle();
        AdUtils.showRightNow();
        assertEquals(before + 2, InterstitialAd.shownCount);
    }

    @Test
    public void showAfterDelayWaitsForTheDelay() {
        launch();
        int before = InterstitialAd.shownCount;

        // With a 5 second delay, 4 seconds of idling shows nothing, and 2 more seconds (6 in all)
        // passes the delay and shows one.
        AdUtils.showAfterDelay(5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(before, InterstitialAd.shownCount);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(before + 1, InterstitialAd.shownCount);
    }

    @Test
    public void ratePromptOnEveryFifthStartUntilRated() {
        Activity splash = null;
        // No dialog exists before each of the first five starts. The prompt appears only after the
        // fifth launch.
        for (int start = 1; start <= 5; start++) {
            assertNull("start " + start, ShadowAlertDialog.getLatestAlertDialog());
            splash = launch();
        }
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());

        // Earlier launches also started activities, so they are cleared to make the store intent
        // the next one.
        shadowOf(splash).clearNextStartedActivities();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(splash).getNextStartedActivity();
        // The positive button opens the store page for this app's package and closes the prompt.
        assertEquals("market://details?id=" + splash.getPackageName(), store.getDataString());
        assertFalse(prompt.isShowing());

        // Once rated, the tenth start asks no more.
        for (int start = 6; start <= 10; start++) {
            launch();
        }
        // The same dialog object is still the latest, so starts six to ten, including the tenth,
        // created no new prompt.
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void widgetButtonOpensTheStartScreen() {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // createWidget inflates the widget layout for LockWidgetProvider, so the button can be
        // found and clicked in its view.
        int id = shadowOf(manager).createWidget(LockWidgetProvider.class, R.layout.qjwlkzrcep);
        View button = shadowOf(manager).getViewFor(id).findViewById(R.id.uxorxfrbhq);

        // The tap sends the provider a broadcast without an action.
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(GallerySettingsActivity.class.getName(), started.getComponent().getClassName());
        // The activity is started from a broadcast, not from an activity, so it needs NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
