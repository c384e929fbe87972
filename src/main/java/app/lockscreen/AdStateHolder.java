/*
 * Keeps a single AdState, made when the class first loads.
 */
package app.lockscreen;

public class AdStateHolder {

    /**
     * Created on class load; public and non-final, so any code may replace it.
     */
    public static AdState instance = new AdState();
}
