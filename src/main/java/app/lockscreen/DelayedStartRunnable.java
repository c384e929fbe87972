/*
 * Starts a timer whose length and tick interval are both the delay in seconds converted to
 * milliseconds, so a delay of 5 becomes 5000.
 */
package app.lockscreen;

class DelayedStartRunnable implements Runnable {
    private final int delay;

    DelayedStartRunnable(int delay) {
        this.delay = delay;
    }

    @Override
    public void run() {
        AdUtils utils = AdUtils.shared();
            int i = 1000 * delay;
            new DelayedStartTimer(this, i, i, utils).start();
    }
}
