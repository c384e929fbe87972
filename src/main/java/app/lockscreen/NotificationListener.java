/*
 * Single-method callback, called once per posted notification with its info.
 */
package app.lockscreen;

/**
 * Called with the NotificationInfo of a posted notification.
 */
public interface NotificationListener {
    void onNotification(NotificationInfo notificationInfo);
}
