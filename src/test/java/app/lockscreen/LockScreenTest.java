/*
 * Robolectric tests of the lock overlay's life cycle. A started and bound KeepAliveService adds
 * the lock when the screen turns off and removes it on unlock or an incoming call. They also cover
 * swipe gestures on both pager modes, preview and enable settings, the foreground actions, the
 * stored app widget, the widget config screen and the MotionEventCompat lookups.
 */
package app.lockscreen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.cansystemgap.critic.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private KeepAliveService service;

    @Before
    public void startService() {
        // Started as the settings screen starts it.
        service = Robolectric.buildService(KeepAliveService.class).create().startCommand(0, 1).get();
        // Binding to KeepAliveService hands out its LocalBinder, as on a device.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, KeepAliveService.class), service.onBind(null));
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<View> overlays() {
        ShadowWindowManagerImpl windowManager = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        return windowManager.getViews();
    }

    private SlideLockLayout screenOff() {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        // Exactly one overlay must be added per screen off.
        assertEquals(1, overlays().size());
        // The layout is looked up inside the overlay's root view by its id.
        return (SlideLockLayout) overlays().get(0).findViewById(R.id.slide_lock_layout);
    }

    /** A horizontal finger drag over the lock screen from fromX to toX, in 10-pixel steps. */
    private void drag(View view, int fromX, int toX) {
        // Each move is 16 ms after the last. Running the loop to toX + step includes toX itself;
        // for example, 250 to 150 moves with step -10 through 240, 230 and so on down to 150, ten
        // moves in all.
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, 200, 0));
        int step = toX < fromX ? -10 : 10;
        for (int x = fromX + step; x != toX + step; x += step) {
            time += 16;
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, 200, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 16, MotionEvent.ACTION_UP, toX, 200, 0));
    }

    @Test
    public void screenOffShowsLockWithThreePagesOnTheMainPage() {
        SlideLockLayout layout = screenOff();
        assertEquals(3, layout.leftPager.getChildCount());
        // With three pages, page 1 scrolled by exactly one page width is the middle page, where
        // the lock opens.
        assertEquals(1, layout.leftPager.getCurrentPage());
        assertTrue(layout.leftPager.getWidth() > 0);
        assertEquals(layout.leftPager.getWidth(), layout.leftPager.getScrollX());
        // The main page holds the notification list and the slide text.
        assertNotNull(layout.leftPager.findViewById(R.id.flpwhsnorm));
        assertNotNull(layout.lockTextView);
    }

    @Test
    public void swipeTowardsTheCameraPastTheBandUnlocks() {
        SlideLockLayout layout = screenOff();
        // A 100 px drag to the left goes past the band, so the lock triggers and its overlay is
        // removed at once.
        drag(layout, 250, 150);
        assertTrue(layout.triggered);
        assertTrue(overlays().isEmpty());
    }

    @Test
    public void swipeTowardsTheWidgetPageSnapsBack() {
        SlideLockLayout layout = screenOff();
        drag(layout, 50, 250);
        // One second of idling lets the snap-back animation finish before the page and scroll are
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, overlays().size());
        assertEquals(1, layout.leftPager.getCurrentPage());
        assertEquals(layout.leftPager.getWidth(), layout.leftPager.getScrollX());
    }

    @Test
    public void cameraFirstUnlocksWhenTheCameraPageSettles() {
        // Style 1 with slide mode 3 builds the right-hand bouncing pager instead of leftPager.
        Prefs.putInt(app, "key_ios_style", 1);
        Prefs.putInt(app, "key_slide_stye", 3);
        SlideLockLayout layout = screenOff();
        // Mode 3: the bouncing pager, camera page first.
        assertNull(layout.leftPager);
        assertEquals(0, SlideLockLayout.cameraIndex);
        drag(layout, 50, 260);
        // The overlay stays during the drag itself. It is removed only once the pager settles on
        // camera page 0.
        assertEquals(1, overlays().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, layout.rightPager.getCurrentPage());
        assertTrue(overlays().isEmpty());
    }

    @Test
    public void previewShowsLockAtOnceAndOnlyOnce() {
        Intent preview = new Intent(app, KeepAliveService.class).putExtra("extra_preview", true);
        // The preview extra shows the lock at once without a screen off, and the later screen off
        // adds no second overlay.
        service.onStartCommand(preview, 0, 2);
        idle();
        assertEquals(1, overlays().size());
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        assertEquals(1, overlays().size());
    }

    @Test
    public void disabledLockScreenShowsNothingOnScreenOff() {
        Prefs.setBoolean(app, "key_enable_screen", false);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        assertTrue(overlays().isEmpty());
    }

    @Test
    public void foregroundAndBackgroundActions() {
        // The FOREGROUND action posts a foreground notification, and the BACKGROUND action stops
        // the foreground state.
        service.onStartCommand(new Intent("com.app.free.studio.FOREGROUND"), 0, 1);
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        service.onStartCommand(new Intent("com.app.free.studio.BACKGROUND"), 0, 2);
        assertTrue(shadowOf(service).isForegroundStopped());
    }

    @Test
    public void phoneRingingClosesTheLock() {
        screenOff();
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING));
        idle();
        assertTrue(overlays().isEmpty());
    }

    @Test
    public void storedWidgetIsShownOnTheMainPageOnceBound() {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, LockWidgetProvider.class);
        info.minWidth = 250;
        info.minHeight = 40;
        // Widget 42 is bound to LockWidgetProvider and the app widget feature is on, so the stored
        // id can be shown.
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(42, info);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_APP_WIDGETS, true);
        Prefs.putInt(app, "key_widget_id", 42);
        SlideLockLayout layout = screenOff();
        assertTrue(layout.widgetEnabled);
        assertEquals(1, layout.widgetContainer.getChildCount());
        // The container holds only the widget view built for the stored id.
        assertSame(layout.widgetView, layout.widgetContainer.getChildAt(0));
    }

    @Test
    public void noWidgetRowClearsTheStoredWidget() {
        Prefs.putInt(app, "key_widget_id", 42);
        Prefs.setString(app, "key_widget_name", "Clock");
        WidgetConfigActivity activity = Robolectric.buildActivity(WidgetConfigActivity.class).setup().get();
        idle();
        // Idling lets the binding complete, after which the connection has copied the service and
        // its host into the activity.
        assertSame(service, activity.widgetService);
        assertSame(service.appWidgetHost, activity.appWidgetHost);
        ListView list = activity.findViewById(R.id.flpwhsnorm);
        // The first row is the "no widget" choice. It resets the stored id to 0 and the name to an
        // empty string.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals(0, Prefs.getWidgetId(app));
        assertEquals("", Prefs.getString(app, "key_widget_name", null));
    }

    @Test
    public void multiTouchLookupsAndAccessibilityChildQuery() {
        MotionEvent.PointerProperties first = new MotionEvent.PointerProperties();
        first.id = 5;
        MotionEvent.PointerProperties second = new MotionEvent.PointerProperties();
        second.id = 7;
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 2,
                new MotionEvent.PointerProperties[] {first, second},
                new MotionEvent.PointerCoords[] {coords, coords}, 0, 0, 1, 1, 0, 0, 0, 0);
        // Two pointers with ids 5 and 7: index 1 maps to id 7, and id 7 maps back to index 1.
        assertEquals(7, MotionEventCompat.getPointerId(event, 1));
        assertEquals(1, MotionEventCompat.findPointerIndex(event, 7));
        // With null arguments the child query still answers, with an empty list.
        assertEquals(0, new ChildDelegate(null, null).queryChildren("Camera", 0).size());
    }
}
