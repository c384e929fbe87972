/*
 * Robolectric tests of what the lock screen overlay shows. They start KeepAliveService, turn the
 * screen off and take the added overlay from the window manager shadow. Then they drive battery
 * and telephony broadcasts, preference values, the lock text, the animated effects and
 * accessibility notification events, and check the views. Preferences are written before lock()
 * wherever the overlay reads them while it is being built.
 */
package app.lockscreen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cansystemgap.critic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LockContentsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Shows the lock as the app does: the service is started, then the screen turns off. */
    private SlideLockLayout lock() {
        // Created and started with flags 0 and start id 1, the way the app starts the service.
        Robolectric.buildService(KeepAliveService.class).create().startCommand(0, 1);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        ShadowWindowManagerImpl windowManager = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        // The lock layout is the first and only view added to the window.
        return (SlideLockLayout) windowManager.getViews().get(0);
    }

    /** The status row of the shown lock screen. */
    private SignalStrengthView statusRow() {
        // The status row is the parent of the view with that id in the shown lock.
        return (SignalStrengthView) lock().findViewById(R.id.ekpgdlcwuk).getParent();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void batteryBroadcastShowsPercentAndChargingIcon() {
        SignalStrengthView row = statusRow();
        // Status 2 is BatteryManager's charging status, so the icon should switch to the charging
        // drawable, and level 50 shows as "50%".
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("status", 2).putExtra("level", 50));
        idle();
        assertEquals("50%", row.batteryPercent.getText().toString());
        assertEquals(View.VISIBLE, row.batteryPercent.getVisibility());
        assertEquals(R.drawable.kxtkyhblhk,
                shadowOf(row.batteryIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void percentHiddenWhenSwitchedOff() {
        // Set before statusRow builds the lock, because the row reads the setting when it is
        // built.
        Prefs.setBoolean(app, "key_battery_percent", false);
        assertEquals(View.GONE, statusRow().batteryPercent.getVisibility());
    }

    @Test
    public void operatorNameFromSettingsWins() {
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setNetworkOperatorName("Carrier");
        // The network reports "Carrier", but the name saved in settings is the one expected on
        // screen.
        Prefs.setString(app, "key_operator_name", "My phone");
        SignalStrengthView row = statusRow();
        // A new signal strength makes the row refresh, which is when it writes the operator name.
        shadowOf(telephony).setSignalStrength(new SignalStrength());
        idle();
        assertEquals("My phone", row.operatorName.getText().toString());
        assertEquals(View.VISIBLE, row.operatorName.getVisibility());
    }

    @Test
    public void lockTextIsFittedAndColourCycled() {
        StringBuilder text = new StringBuilder();
        // Forty repeats of the phrase give 640 characters, far more than fits, so the shown text
        // must be shorter.
        for (int i = 0; i < 40; i++)
            text.append("slide to unlock ");
        Prefs.setString(app, "key_lock_text", text.toString());
        SlideLockLayout lock = lock();
        // The window gains focus, as the system tells the shown lock.
        lock.dispatchWindowFocusChanged(true);
        idle();
        LockTextView view = lock.lockTextView;
        CharSequence shown = view.textView.getText();
        assertTrue(shown.length() < text.length());
        // The fitted text is padded with a space on both sides of the phrases it keeps.
        assertTrue(shown.toString().startsWith(" slide to unlock") && shown.toString().endsWith(" "));
        // Two colour spans right after focus, and three after 80 ms of animation, show the
        // colouring moving along the text.
        assertEquals(2, ((Spanned) shown).getSpans(0, shown.length(), ForegroundColorSpan.class).length);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(80));
        assertEquals(3, ((Spanned) view.textView.getText()).getSpans(0, shown.length(), ForegroundColorSpan.class).length);
    }

    @Test
    public void effectFollowsLockStyleAndMoves() {
        // Indexed by style: 0 has no effect, and 1, 2 and 3 expect snow, particles and rain.
        Class<?>[] effects = { null, SnowAnimation.class, ParticleEffect.class, RainAnimation.class };
        Canvas canvas = new Canvas(Bitmap.createBitmap(Prefs.getScreenWidth(app), Prefs.getScreenHeight(app), Bitmap.Config.ARGB_8888));
        for (int style = 0; style < 4; style++) {
            Prefs.putInt(app, "key_ios_style", style);
            AnimatedView view = new AnimatedView(app, null);
            Object effect = ReflectionHelpers.getField(view, "frameAnimator");
            assertEquals(effects[style], effect == null ? null : effect.getClass());
            if (effect == null)
                continue;
            Particle first = (Particle) ((List) ReflectionHelpers.getField(effect, "particles")).get(0);
            float x = first.x, y = first.y;
            view.draw(canvas);
            // Drawing alone leaves the first particle where it was. Only a RefreshTask run moves
            // it, and the next draw clears needsRedraw.
            assertTrue(x == first.x && y == first.y);
            new RefreshTask(view).run();
            view.draw(canvas);
            assertFalse(x == first.x && y == first.y);
            assertFalse(view.needsRedraw);
        }
    }

    private static AccessibilityEvent notificationEvent(Context context, String pkg) {
        // Builds a notification event from pkg with a fixed title, text and an activity intent
        // whose action is "open", so later checks can match them.
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED);
        event.setPackageName(pkg);
        event.setParcelableData(new Notification.Builder(context).setContentTitle("Anna").setContentText("See you")
                .setContentIntent(PendingIntent.getActivity(context, 0, new Intent("open"), PendingIntent.FLAG_IMMUTABLE))
                .build());
        return event;
    }

    @Test
    public void notificationBecomesLockScreenRow() {
        // The package's key set to true enables its notifications on the lock screen.
        Prefs.setBoolean(app, "com.android.mms", true);
        AppWatchService service = Robolectric.buildService(AppWatchService.class).create().get();
        ListView list = lock().findViewById(R.id.flpwhsnorm);
        service.onAccessibilityEvent(notificationEvent(app, "com.android.mms"));
        idle();
        View row = list.getChildAt(0);
        assertEquals("Anna", ((TextView) row.findViewById(R.id.notification_title)).getText().toString());
        assertEquals("See you", ((TextView) row.findViewById(R.id.notification_text)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.notification_icon)).getDrawable());
        // Clicking the row sends the notification's intent.
        list.performItemClick(row, 0, 0);
        assertEquals("open", shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void withoutLockScreenRowsWaitAndDisabledPackagesAreIgnored() {
        Prefs.setBoolean(app, "com.android.mms", true);
        AppWatchService service = Robolectric.buildService(AppWatchService.class).create().get();
        // No lock is shown, so the enabled package's notification is queued. The package with no
        // enabled key is dropped, leaving exactly one entry.
        service.onAccessibilityEvent(notificationEvent(app, "com.android.mms"));
        service.onAccessibilityEvent(notificationEvent(app, "com.example.chat"));
        assertEquals(1, service.getPendingNotifications().size());
        assertEquals("Anna", ((NotificationInfo) service.getPendingNotifications().get(0)).title);
    }

    @Test
    public void leavingWatchedCameraShowsLockAgain() {
        AppWatchService service = Robolectric.buildService(AppWatchService.class).create().get();
        service.addWatchedPackage("com.example.camera");
        service.setEventTypes(96);
        // Moving from the launcher to the watched camera and back starts no service until the
        // camera window is left. Then KeepAliveService starts with the preview extra.
        String[] windows = { "com.example.launcher", "com.example.camera", "com.example.launcher" };
        for (String pkg : windows) {
            assertNull(shadowOf(app).getNextStartedService());
            AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
            event.setPackageName(pkg);
            service.onAccessibilityEvent(event);
        }
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(KeepAliveService.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("extra_preview", false));
    }
}
