package app.lockscreen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cansystemgap.critic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LockContentsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private View child(View view, int id) {
        view.setId(id);
        return view;
    }

    /** The status row as the lock layout holds it, attached to a window. */
    private SignalStrengthView statusRow() {
        SignalStrengthView row = new SignalStrengthView(activity, null);
        row.addView(child(new ImageView(activity), R.id.ugrkzslsdi));
        row.addView(child(new TextView(activity), R.id.ekpgdlcwuk));
        row.addView(child(new ImageView(activity), R.id.vaktsfvbnf));
        row.addView(child(new TextView(activity), R.id.mfiiddwvhu));
        row.onFinishInflate();
        activity.setContentView(row);
        return row;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void batteryBroadcastShowsPercentAndChargingIcon() {
        SignalStrengthView row = statusRow();
        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("status", 2).putExtra("level", 50));
        idle();
        assertEquals("50%", row.batteryPercent.getText().toString());
        assertEquals(View.VISIBLE, row.batteryPercent.getVisibility());
        assertEquals(com.google.android.gms.R.drawable.kxtkyhblhk,
                shadowOf(row.batteryIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void percentHiddenWhenSwitchedOff() {
        Prefs.setBoolean(activity, "key_battery_percent", false);
        assertEquals(View.GONE, statusRow().batteryPercent.getVisibility());
    }

    @Test
    public void operatorNameFromSettingsWins() {
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setNetworkOperatorName("Carrier");
        Prefs.setString(activity, "key_operator_name", "My phone");
        SignalStrengthView row = statusRow();
        shadowOf(telephony).setSignalStrength(new SignalStrength());
        idle();
        assertEquals("My phone", row.operatorName.getText().toString());
        assertEquals(View.VISIBLE, row.operatorName.getVisibility());
    }

    @Test
    public void lockTextIsFittedAndColourCycled() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 40; i++)
            text.append("slide to unlock ");
        Prefs.setString(activity, "key_lock_text", text.toString());
        LockTextView view = new LockTextView(activity, null);
        view.addView(child(new TextView(activity), R.id.xfoqmrewsm));
        view.onFinishInflate();
        view.onWindowFocusChanged(true);
        idle();
        CharSequence shown = view.textView.getText();
        assertTrue(shown.length() < text.length());
        assertTrue(shown.toString().startsWith(" slide to unlock") && shown.toString().endsWith(" "));
        assertEquals(2, ((Spanned) shown).getSpans(0, shown.length(), ForegroundColorSpan.class).length);
        new SpanAnimator(view).run();
        assertEquals(3, ((Spanned) view.textView.getText()).getSpans(0, shown.length(), ForegroundColorSpan.class).length);
    }

    @Test
    public void effectFollowsLockStyleAndMoves() {
        Class<?>[] effects = { null, SnowAnimation.class, ParticleEffect.class, RainAnimation.class };
        Canvas canvas = new Canvas(Bitmap.createBitmap(Prefs.getScreenWidth(activity), Prefs.getScreenHeight(activity), Bitmap.Config.ARGB_8888));
        for (int style = 0; style < 4; style++) {
            Prefs.putInt(activity, "key_ios_style", style);
            AnimatedView view = new AnimatedView(activity, null);
            Object effect = ReflectionHelpers.getField(view, "frameAnimator");
            assertEquals(effects[style], effect == null ? null : effect.getClass());
            if (effect == null)
                continue;
            Particle first = (Particle) ((List) ReflectionHelpers.getField(effect, "particles")).get(0);
            float x = first.x, y = first.y;
            view.draw(canvas);
            assertTrue(x == first.x && y == first.y);
            new RefreshTask(view).run();
            view.draw(canvas);
            assertFalse(x == first.x && y == first.y);
            assertFalse(view.needsRedraw);
        }
    }

    private static AccessibilityEvent notificationEvent(Context context, String pkg) {
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED);
        event.setPackageName(pkg);
        event.setParcelableData(new Notification.Builder(context).setContentTitle("Anna").setContentText("See you")
                .setContentIntent(PendingIntent.getActivity(context, 0, new Intent("open"), PendingIntent.FLAG_IMMUTABLE))
                .build());
        return event;
    }

    @Test
    public void notificationBecomesLockScreenRow() {
        Prefs.setBoolean(activity, "com.android.mms", true);
        AppWatchService service = Robolectric.buildService(AppWatchService.class).create().get();
        assertSame(service, AppWatchService.getInstance());
        SlideLockLayout lock = new SlideLockLayout(activity, null);
        ShortcutAdapter adapter = new ShortcutAdapter(lock, activity);
        ReflectionHelpers.setField(lock, "adapter", adapter);
        service.setCallback(lock);
        service.onAccessibilityEvent(notificationEvent(activity, "com.android.mms"));
        assertEquals(1, adapter.getCount());
        View row = adapter.getView(0, null, new FrameLayout(activity));
        assertEquals("Anna", ((TextView) row.findViewById(R.id.notification_title)).getText().toString());
        assertEquals("See you", ((TextView) row.findViewById(R.id.notification_text)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.notification_icon)).getDrawable());
        assertNotNull(((NotificationInfo) lock.shortcuts.get(0)).contentIntent);
        assertTrue(service.getPendingPackages().isEmpty());
    }

    @Test
    public void withoutLockScreenRowsWaitAndDisabledPackagesAreIgnored() {
        Prefs.setBoolean(activity, "com.android.mms", true);
        AppWatchService service = Robolectric.buildService(AppWatchService.class).create().get();
        service.onAccessibilityEvent(notificationEvent(activity, "com.android.mms"));
        service.onAccessibilityEvent(notificationEvent(activity, "com.example.chat"));
        assertEquals(1, service.getPendingPackages().size());
        assertEquals("Anna", ((NotificationInfo) service.getPendingPackages().get(0)).title);
    }

    @Test
    public void leavingWatchedCameraShowsLockAgain() {
        AppWatchService service = Robolectric.buildService(AppWatchService.class).create().get();
        service.addWatchedPackage("com.example.camera");
        service.setEventTypes(96);
        String[] windows = { "com.example.launcher", "com.example.camera", "com.example.launcher" };
        for (String pkg : windows) {
            assertNull(shadowOf(activity.getApplication()).getNextStartedService());
            AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
            event.setPackageName(pkg);
            service.onAccessibilityEvent(event);
        }
        Intent started = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(KeepAliveService.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("extra_preview", false));
    }
}
