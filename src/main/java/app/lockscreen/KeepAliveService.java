/*
 * Background service that registers a screen-off receiver in onCreate and unregisters it in
 * onDestroy; each screen-off shows the lock overlay unless key_enable_screen is false.
 * onStartCommand switches foreground state by action and shows a preview lock on extra_preview,
 * returning START_STICKY so the system restarts the service after killing it. Clients in the same
 * process bind through LocalBinder to create, attach or release widget views on the single
 * AppWidgetHost, and to play the chosen unlock sound.
 */
package app.lockscreen;

import android.app.Notification;
import android.app.Service;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.cansystemgap.critic.R;

/**
 * Long-running service of the lock screen: shows the lock overlay when the screen turns off,
 * hosts the app widget chosen for the lock screen and plays the unlock sound.
 */
public class KeepAliveService extends Service {
    /**
     * Host id passed to AppWidgetHost; widget views created by this service belong to this host.
     */
    private static final int HOST_ID = 1024;
    private static final int NOTIFICATION_ID = 1;

    AppWidgetHost appWidgetHost;
    private OverlayWindow overlay;
    private final LocalBinder binder = new LocalBinder(this);

    private final BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The preference defaults to true, so a missing key still locks on screen-off.
            if (Prefs.getBoolean(context, "key_enable_screen", true))
                showLock();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // The host must exist before any bound client calls createWidgetView, attach or
        // resetWidget; onCreate runs before onBind, so it does.
        appWidgetHost = new AppWidgetHost(this, HOST_ID);
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(screenOffReceiver);
        appWidgetHost.stopListening();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restarted sticky service receives a null intent; then neither foreground state nor the
        // lock is touched.
        if (intent != null) {
            if ("com.app.free.studio.FOREGROUND".equals(intent.getAction()))
                startForeground(NOTIFICATION_ID, new Notification.Builder(this)
                        .setSmallIcon(R.drawable.ackgyzblzd)
                        .setContentTitle(getText(R.string.app_name)).build());
            else if ("com.app.free.studio.BACKGROUND".equals(intent.getAction()))
                stopForeground(true);
            // Checked apart from the action, so one intent can both change foreground state and
            // show a preview lock.
            if (intent.getBooleanExtra("extra_preview", false))
                showLock();
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** Adds the lock overlay; it removes itself when the lock is closed. */
    private void showLock() {
        // The overlay is created once and reused on later screen-offs.
        if (overlay == null)
            overlay = new OverlayWindow(this);
        overlay.show(this);
    }

    /** A new view of the stored app widget, for the lock screen. */
    final AppWidgetHostView createWidgetView(int id) {
        // Passes the provider info from AppWidgetManager so the host can inflate that widget's
        // layout.
        return appWidgetHost.createView(this, id, AppWidgetManager.getInstance(this).getAppWidgetInfo(id));
    }

    /** Lets the shown widget receive its updates. */
    final void attach(int id) {
        // An id of 0 starts nothing; any other id starts listening for the whole host, not just
        // this widget.
        if (id != 0)
            appWidgetHost.startListening();
    }

    /** The widget was removed: its updates are no longer needed. */
    final void resetWidget() {
        appWidgetHost.stopListening();
    }

    final void playSound() {
        playSound(this, Prefs.getUnlockSound(this));
    }

    /** Plays unlock sound index of R.array.unlock_sound; 0 is none. */
    static void playSound(Context context, int index) {
        // Index 1 plays ring_09 and every other nonzero index plays ring_10, so 2 gives ring_10.
        if (index == 0)
            return;
        MediaPlayer player = MediaPlayer.create(context, index == 1 ? R.raw.ring_09 : R.raw.ring_10);
        // MediaPlayer.create returns null when the sound cannot be prepared; then nothing plays.
        if (player == null)
            return;
        // Each player releases itself when done, so overlapping calls each get their own player
        // and no reference is kept.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        player.start();
    }
}
