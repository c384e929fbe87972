/*
 * A Runnable that, each time it runs, builds and starts a new DelayedAdTimer, passing itself, the
 * delay twice and the AdUtils.
 */
package app.lockscreen;

/**
 * Starts a DelayedAdTimer that shows the interstitial after the given delay in milliseconds.
 */
class ShowRandomDelayTask implements Runnable {
    private final int delay;
    private final AdUtils utils;

    ShowRandomDelayTask(int delay, AdUtils utils) {
        this.delay = delay;
        this.utils = utils;
    }

    @Override
    public void run() {
        new DelayedAdTimer(this, delay, delay, utils).start();
    }
}
