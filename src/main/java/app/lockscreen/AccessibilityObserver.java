/*
 * Abstract observer for two secure accessibility settings: register subscribes this one instance
 * to both setting URIs on the given resolver, and unregister detaches it from all of them at once,
 * so the two calls belong on the same resolver.
 */
package app.lockscreen;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

public abstract class AccessibilityObserver extends ContentObserver
{

    public AccessibilityObserver(Handler handler)
    {
        super(handler);
    }

    public final void register(ContentResolver contentresolver)
    {
        contentresolver.registerContentObserver(Settings.Secure.getUriFor("accessibility_enabled"), false, this);
        contentresolver.registerContentObserver(Settings.Secure.getUriFor("enabled_accessibility_services"), false, this);
    }

    public final void unregister(ContentResolver contentresolver)
    {
        contentresolver.unregisterContentObserver(this);
    }
}
