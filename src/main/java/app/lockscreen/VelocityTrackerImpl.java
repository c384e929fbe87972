/*
 * Strategy for reading X and Y velocity from a VelocityTracker, with a pointer id that some
 * implementations ignore.
 */
package app.lockscreen;

import android.view.VelocityTracker;

interface VelocityTrackerImpl {

    public abstract float getVelocityX(VelocityTracker velocityTracker, int pointerId);
    public abstract float getVelocityY(VelocityTracker velocityTracker, int pointerId);
}
