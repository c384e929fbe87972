package app.lockscreen;

public interface OnPairChangedListener {

    /**
     * Passes two int values to the listener.
     */
    public abstract void onPairChanged(int a, int b);
}
