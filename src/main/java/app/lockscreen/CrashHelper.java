/*
 * init wraps the current default handler in a CrashHelper and installs it for the whole process.
 * uncaughtException logs first and then passes the crash on. The instanceof check stops a repeated
 * init from wrapping the handler again, which would log each crash more than once.
 */
package app.lockscreen;

import android.app.Activity;
import android.util.Log;

/**
 * Crash reporting: logs an uncaught exception with the app's package name, then hands it to the
 * handler that was in place before (which ends the process).
 */
class CrashHelper implements Thread.UncaughtExceptionHandler {
    private final String packageName;
    private final Thread.UncaughtExceptionHandler previous;

    /**
     * Private, so instances come only from init.
     */
    private CrashHelper(String packageName, Thread.UncaughtExceptionHandler previous) {
        this.packageName = packageName;
        this.previous = previous;
    }

    /**
     * Installs the handler once per process; later calls keep the installed one.
     */
    static void init(Activity activity) {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (!(current instanceof CrashHelper)) {
            // current may be null when no default handler was set; a crash is then only logged.
            Thread.setDefaultUncaughtExceptionHandler(new CrashHelper(activity.getPackageName(), current));
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        Log.e("zglog", packageName + " crashed in " + thread.getName(), e);
        if (previous != null) {
            previous.uncaughtException(thread, e);
        }
    }
}
