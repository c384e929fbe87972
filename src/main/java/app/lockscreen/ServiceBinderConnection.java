/*
 * Service connection that, once a LocalBinder arrives, stores its service on the owning
 * SlideLockLayout, updates the layout's binding from Prefs.isWidgetAvailable, and attaches the
 * saved widget ID when widgets are enabled.
 */
package app.lockscreen;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class ServiceBinderConnection implements ServiceConnection {
    private SlideLockLayout owner;

    ServiceBinderConnection(SlideLockLayout layout) {
        this.owner = layout;
    }

    @Override
    public final void onServiceConnected(ComponentName name,
                                         IBinder binder) {
        // A binder of any other type is ignored, and widgetHostService is left as it was.
        if ((binder instanceof LocalBinder)) {
            this.owner.widgetHostService = ((LocalBinder) binder)
                    .getService();
            SlideLockLayout.updateBinding(this.owner,
                    Prefs.isWidgetAvailable(this.owner.context));
            // widgetEnabled is read after updateBinding, so any change that call makes to the flag
            // decides whether the attach happens.
            if (this.owner.widgetEnabled)
                this.owner.widgetHostService.attach(Prefs
                        .getWidgetId(this.owner.context));
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
