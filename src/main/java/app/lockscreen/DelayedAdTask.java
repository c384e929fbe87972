/*
 * When run, starts a RepeatingTimer with the shared AdUtils, passing the delay converted to
 * milliseconds twice (5 seconds gives 5000 and 5000).
 */
package app.lockscreen;

class DelayedAdTask implements Runnable
{
    private final int delay;

    DelayedAdTask(int seconds) { delay = seconds; }

    @Override
    public void run()
    {
        AdUtils utils = AdUtils.shared();
        new RepeatingTimer(this, delay * 1000, delay * 1000, utils).start();
    }
}
