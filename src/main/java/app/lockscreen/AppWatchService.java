/*
 * The system creates the service. onCreate publishes it through the static instance and onDestroy
 * clears it, so getInstance returns null while no service runs. All events arrive in
 * onAccessibilityEvent. Window changes drive the camera watch through watched and watchedShown,
 * and other events carrying a Notification become NotificationInfo. Lock screen code sets the
 * callback, adds watched packages and reads or clears the pending list.
 */
package app.lockscreen;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.ArrayList;

/**
 * Accessibility service: notifications of the packages switched on in settings become
 * NotificationInfo rows for the lock screen's callback, or wait in the pending list while no lock
 * screen is shown. After the lock opens a camera it watches the camera packages, and when another
 * window follows a camera window it shows the lock again.
 */
public class AppWatchService extends AccessibilityService {
    private static AppWatchService instance;
    /**
     * Null while no lock screen listens; notifications then go to pending instead.
     */
    private NotificationListener callback;
    /**
     * Raw list of NotificationInfo; it only grows here and is emptied only by
     * clearPendingNotifications.
     */
    private ArrayList pending = new ArrayList();
    /**
     * add makes no duplicate check, so a package can appear more than once.
     */
    private ArrayList<String> watched = new ArrayList<String>();
    /**
     * Becomes true once a window of a watched package appears; the next window of any other
     * package then ends the watch.
     */
    private boolean watchedShown;

    public static AppWatchService getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public void onDestroy() {
        instance = null;
        super.onDestroy();
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        // String.valueOf turns a missing package name into the text "null", so contains and the
        // preference lookup never receive null.
        String pkg = String.valueOf(event.getPackageName());
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            if (watched.contains(pkg)) {
                watchedShown = true;
            } else if (watchedShown) {
                // Example: a camera window sets watchedShown, then a launcher window resets the
                // watch and starts KeepAliveService with extra_preview true; the reset comes
                // first, so later windows trigger nothing.
                resetState();
                startService(new Intent(this, KeepAliveService.class).putExtra("extra_preview", true));
            }
        } else if (event.getParcelableData() instanceof Notification && Prefs.getBoolean(this, pkg, false)) {
            Notification notification = (Notification) event.getParcelableData();
            NotificationInfo info = new NotificationInfo();
            PackageManager pm = getPackageManager();
            CharSequence label = pkg;
            try {
                info.icon = pm.getApplicationIcon(pkg);
                label = pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0));
            } catch (PackageManager.NameNotFoundException e) {
                // Both lookups share one try, so when the icon lookup fails the label stays the
                // package name.
                info.icon = pm.getDefaultActivityIcon();
            }
            // EXTRA_TEXT comes first, then the ticker text; when both are missing the text below
            // becomes empty.
            CharSequence text = notification.extras.getCharSequence(Notification.EXTRA_TEXT, notification.tickerText);
            // With no EXTRA_TITLE, the title is the app label, or the package name when the app is
            // unknown.
            info.title = String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE, label));
            info.text = text == null ? "" : text.toString();
            info.contentIntent = notification.contentIntent;
            // The listener is called on the thread that delivers accessibility events.
            if (callback != null)
                callback.onNotification(info);
            else
                pending.add(info);
        }
    }

    /**
     * Returns the live list rather than a copy, so a caller's changes alter the queue itself.
     */
    public ArrayList getPendingNotifications() {
        return pending;
    }

    public void clearPendingNotifications() {
        pending.clear();
    }

    public void addPendingNotifications(ArrayList infos) {
        pending.addAll(infos);
    }

    public void setCallback(NotificationListener callback) {
        this.callback = callback;
    }

    public void addWatchedPackage(String pkg) {
        watched.add(pkg);
    }

    /**
     * Ends the camera watching: no watched package, notification events only.
     */
    public void resetState() {
        watched.clear();
        watchedShown = false;
        // Window-state events are dropped as well, so the camera watch stays off until the event
        // types are widened again.
        setEventTypes(AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED);
    }

    public void setEventTypes(int types) {
        // null while the system has not connected the service
        AccessibilityServiceInfo info = getServiceInfo();
        // Before the system connects the service, the change is skipped without notice.
        if (info != null) {
            info.eventTypes = types;
            setServiceInfo(info);
        }
    }
}
