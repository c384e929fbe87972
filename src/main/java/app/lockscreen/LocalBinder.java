/*
 * Holds a direct reference to the service so bound clients in the same process can call it without
 * IPC.
 */
package app.lockscreen;

import android.os.Binder;

/**
 * The binder of KeepAliveService within this process.
 */
final class LocalBinder extends Binder {
    private KeepAliveService service;

    LocalBinder(KeepAliveService service) {
        this.service = service;
    }

    final KeepAliveService getService() {
        return service;
    }
}
