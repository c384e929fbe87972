/*
 * Single-method callback receiving battery status and level as two plain ints.
 */
package app.lockscreen;

public interface OnBatteryChangedListener {

    /**
     * Passes the battery status and level to the listener.
     */
    public abstract void onBatteryChanged(int status, int level);
}
