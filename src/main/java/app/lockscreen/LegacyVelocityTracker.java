/*
 * VelocityTrackerImpl that ignores pointerId and returns the tracker's overall velocity from the
 * no-argument getters.
 */
package app.lockscreen;

import android.view.VelocityTracker;

final class LegacyVelocityTracker implements VelocityTrackerImpl {
    
    @Override
    public final float getVelocityX(VelocityTracker velocityTracker, int pointerId) {
        return velocityTracker.getXVelocity();
    }

    @Override
    public final float getVelocityY(VelocityTracker velocityTracker, int pointerId) {
        return velocityTracker.getYVelocity();
    }
}
