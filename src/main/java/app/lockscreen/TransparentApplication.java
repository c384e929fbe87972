/*
 * Application subclass that adds no behavior and keeps all of Application's defaults.
 */
package app.lockscreen;

import android.app.Application;

public class TransparentApplication extends Application {
}
