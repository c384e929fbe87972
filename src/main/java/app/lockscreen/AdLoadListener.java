package app.lockscreen;

/**
 * Called with the NotificationInfo of a loaded ad.
 */
public interface AdLoadListener {
    void onAdLoaded(NotificationInfo notificationInfo);
}
