package app.lockscreen;

class DelayedAdTask implements Runnable
{
    private final int delay;

    DelayedAdTask(int seconds) { delay = seconds; }

    @Override
    public void run()
    {
        AdManager2 utils = AdManager2.shared();
        // Both timer arguments get the same value in milliseconds, so 5 seconds becomes 5000.
        new DelayTimer(this, delay * 1000, delay * 1000, utils).start();
    }
}
