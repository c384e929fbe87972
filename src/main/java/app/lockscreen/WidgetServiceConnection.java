/*
 * Receives the binding to KeepAliveService for WidgetConfigActivity. On connect it stores the
 * service and that service's app widget host in the activity's fields.
 */
package app.lockscreen;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Gives WidgetConfigActivity the bound KeepAliveService and its app widget host.
 */
final class WidgetServiceConnection implements ServiceConnection {
    private WidgetConfigActivity owner;

    WidgetServiceConnection(WidgetConfigActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        // Any binder that is not a LocalBinder leaves both fields unchanged.
        if (binder instanceof LocalBinder) {
            owner.widgetService = ((LocalBinder) binder).getService();
            // Read only after widgetService is set, because the host comes from the service.
            owner.appWidgetHost = owner.widgetService.appWidgetHost;
        }
    }

    /**
     * The fields keep their last values after a disconnect.
     */
    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
