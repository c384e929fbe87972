/*
 * Exercises the settings home (GallerySettingsActivity) and the screens and dialogs it leads to:
 * lock style, device name, unlock sound, lock text, widgets, accessibility status and the
 * high-priority service. Rows are found by title, either by the shown text (tap) or by the item's
 * titleRes (position). They are read through adapter.getView with no recycled view, so every read
 * builds a fresh row from the adapter's current data rather than using the row on screen. Before
 * each test, setUp prepares AdConfigLoader with a bare Activity, and each screen is started and
 * the main looper idled before any assertion.
 */
package app.lockscreen;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cansystemgap.critic.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // As SplashActivity does before the settings home starts.
        AdConfigLoader.shared().init(Robolectric.buildActivity(Activity.class).create().get());
    }

    /**
     * Builds the activity with its default intent, runs it to the resumed state, then idles the
     * main looper so work it posted during startup has run.
     */
    private static <T extends Activity> T start(Class<T> cls) {
        T activity = Robolectric.buildActivity(cls).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static ListView list(Activity activity, int id) {
        return (ListView) activity.findViewById(id);
    }

    /**
     * Passing null as the recycled view makes the adapter inflate a new row, which shows the
     * item's current data. The same view is handed to performItemClick when a row is tapped.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private static String summary(View row) {
        return ((TextView) row.findViewById(R.id.item_summary)).getText().toString();
    }

    /** Taps the row whose title is the string titleRes, as the user would. */
    private static void tap(GallerySettingsActivity settings, int titleRes) {
        // Rows are matched by their displayed line_2 text, so if two rows carried the same title
        // the first would be tapped.
        ListView list = list(settings, R.id.settings_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = row(list, i);
            if (settings.getString(titleRes).equals(((TextView) row.findViewById(R.id.line_2)).getText().toString())) {
                list.performItemClick(row, i, i);
                shadowOf(getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no row's text matched; the error names the missing title.
        throw new AssertionError("no row " + settings.getString(titleRes));
    }

    /**
     * Matches on the WallpaperItem's titleRes field instead of the shown text. It returns -1 when
     * no item has that title, and callers pass the result to row() unchecked.
     */
    private static int position(GallerySettingsActivity settings, int titleRes) {
        ListView list = list(settings, R.id.settings_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (((WallpaperItem) list.getAdapter().getItem(i)).titleRes == titleRes)
                return i;
        return -1;
    }

    @Test
    public void settingsHomeShowsRowsWithSummaries() {
        GallerySettingsActivity settings = start(GallerySettingsActivity.class);
        ListView list = list(settings, R.id.settings_list);
        // With nothing stored, the home has 19 rows. Row 0 is the preview row with no switch, the
        // style summary reads Classic and the header shows My Phone.
        assertEquals(19, list.getAdapter().getCount());
        View preview = row(list, 0);
        assertEquals("Preview", ((TextView) preview.findViewById(R.id.line_2)).getText().toString());
        assertEquals(View.GONE, preview.findViewById(R.id.item_switch).getVisibility());
        assertEquals("Classic", summary(row(list, position(settings, R.string.lock_style_title))));
        assertEquals("My Phone", ((TextView) settings.findViewById(R.id.header_title)).getText().toString());
    }

    @Test
    public void switchRowSavesItsKey() {
        GallerySettingsActivity settings = start(GallerySettingsActivity.class);
        View row = row(list(settings, R.id.settings_list), position(settings, R.string.enable_screen_title));
        View check = row.findViewById(R.id.item_switch);
        assertEquals(View.VISIBLE, check.getVisibility());
        check.performClick();
        // The read defaults to true, so it only returns false if the tap actually wrote false
        // under key_enable_screen.
        assertFalse(Prefs.getBoolean(app, "key_enable_screen", true));
    }

    @Test
    public void lockStyleChoiceShowsInSettingsSummary() {
        GallerySettingsActivity settings = start(GallerySettingsActivity.class);
        tap(settings, R.string.lock_style_title);
        assertEquals(IosStyleActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // The style screen is built directly here, not from the captured intent. Choosing row 2
        // stores style 2, returns to settings and finishes.
        IosStyleActivity styles = start(IosStyleActivity.class);
        ListView list = list(styles, R.id.flpwhsnorm);
        list.performItemClick(row(list, 2), 2, 2);
        assertEquals(2, Prefs.getLockStyle(app));
        assertEquals(GallerySettingsActivity.class.getName(), shadowOf(styles).getNextStartedActivity().getComponent().getClassName());
        assertTrue(styles.isFinishing());
        // The settings screen built earlier, which is still open, now gives this style's summary
        // for the row without being recreated.
        assertEquals("Particles, camera first", summary(row(list(settings, R.id.settings_list), position(settings, R.string.lock_style_title))));
    }

    @Test
    public void deviceNameDialogSavesTextAndEmptySavesDefault() {
        GallerySettingsActivity settings = start(GallerySettingsActivity.class);
        tap(settings, R.string.device_name_title);
        // The most recently shown dialog, which is the one opened by the device-name row.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        EditText input = (EditText) dialog.findViewById(R.id.dialog_input);
        // The field starts filled with the current name, and saving updates the header at once.
        assertEquals("My Phone", input.getText().toString());
        input.setText("Ann's phone");
        dialog.findViewById(R.id.dialog_positive).performClick();
        assertEquals("Ann's phone", Prefs.getString(app, "key_device_name", ""));
        assertEquals("Ann's phone", ((TextView) settings.findViewById(R.id.header_title)).getText().toString());

        tap(settings, R.string.device_name_title);
        input.setText("");
        dialog.findViewById(R.id.dialog_positive).performClick();
        // An empty entry does not store an empty string; it stores R.string.default_device_name.
        assertEquals(settings.getString(R.string.default_device_name), Prefs.getString(app, "key_device_name", ""));
    }

    @Test
    public void unlockSoundChoiceIsSavedAndBackReturns() {
        UnlockSoundActivity sounds = start(UnlockSoundActivity.class);
        assertEquals("Unlock sound", ((TextView) sounds.findViewById(R.id.hilepjxrad)).getText().toString());
        ListView list = list(sounds, R.id.flpwhsnorm);
        // With nothing stored, sound 0 is the marked row, and a tap on row 1 stores 1.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.item_indicator).getVisibility());
        list.performItemClick(row(list, 1), 1, 1);
        assertEquals(1, Prefs.getUnlockSound(app));

        sounds = start(UnlockSoundActivity.class);
        sounds.onBackPressed();
        // The back press leads to settings only after the looper advances, so the test waits up to
        // 100 ms before checking the started intent.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(GallerySettingsActivity.class.getName(), shadowOf(sounds).getNextStartedActivity().getComponent().getClassName());
        assertTrue(sounds.isFinishing());
    }

    @Test
    public void lockTextChoiceIsWhatTheLockScreenShows() {
        LockTextActivity texts = start(LockTextActivity.class);
        ListView list = list(texts, R.id.flpwhsnorm);
        list.performItemClick(row(list, 1), 1, 1);
        // The choice saves both the row index and the resolved text that the lock screen shows.
        assertEquals(1, Prefs.getInt(app, "key_lock_text_style", 0));
        assertEquals(app.getString(R.string.lock_text_swipe), Prefs.getString(app, "key_lock_text", ""));
    }

    @Test
    public void widgetScreenMarksNoneWhenNothingIsStored() {
        GallerySettingsActivity settings = start(GallerySettingsActivity.class);
        assertEquals("", summary(row(list(settings, R.id.settings_list), position(settings, R.string.widget_title))));
        tap(settings, R.string.widget_title);
        Intent next = shadowOf(settings).getNextStartedActivity();
        // The widget screen is built from the captured intent, so any extras the settings screen
        // put on it arrive. With no widget stored, row 0 is marked and row 1 is not.
        WidgetConfigActivity widgets = Robolectric.buildActivity(WidgetConfigActivity.class, next).setup().get();
        ListView list = list(widgets, R.id.flpwhsnorm);
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.item_indicator).getVisibility());
        assertEquals(View.INVISIBLE, row(list, 1).findViewById(R.id.item_indicator).getVisibility());
    }

    @Test
    public void accessibilityRowFollowsTheSecureSetting() {
        GallerySettingsActivity settings = start(GallerySettingsActivity.class);
        int pos = position(settings, R.string.accessibility_title);
        ListView list = list(settings, R.id.settings_list);
        assertEquals("Disabled", summary(row(list, pos)));
        // enabled_accessibility_services holds package/class entries. This one names this app's
        // AppWatchService, which turns the summary from Disabled to Enabled.
        Settings.Secure.putString(app.getContentResolver(), "enabled_accessibility_services",
                "com.cansystemgap.critic/" + AppWatchService.class.getName());
        // The test sends the change notification itself and idles the looper before reading the
        // row again.
        app.getContentResolver().notifyChange(Settings.Secure.getUriFor("enabled_accessibility_services"), null);
        shadowOf(getMainLooper()).idle();
        assertEquals("Enabled", summary(row(list, pos)));
    }

    @Test
    public void highPriorityOkStartsServiceInForeground() {
        GallerySettingsActivity settings = start(GallerySettingsActivity.class);
        // Clears services started during setup, so getNextStartedService below returns the one the
        // dialog starts.
        shadowOf(app).clearStartedServices();
        row(list(settings, R.id.settings_list), position(settings, R.string.high_priority_title)).findViewById(R.id.item_switch).performClick();
        // The dialog appears only after posted work has run, so the looper is advanced up to 300
        // ms before it is looked up.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(settings.getString(R.string.high_priority_message),
                ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
        dialog.findViewById(R.id.dialog_positive).performClick();
        Intent service = shadowOf(app).getNextStartedService();
        // Confirming the dialog starts KeepAliveService with this action string.
        assertEquals("com.app.free.studio.FOREGROUND", service.getAction());
        assertEquals(KeepAliveService.class.getName(), service.getComponent().getClassName());
    }
}
