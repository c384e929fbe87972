package app.lockscreen;

public class InstanceHolder2 {

    /**
     * Created on class load; public and non-final, so any code may replace it.
     */
    public static AdState instance = new AdState();
}
