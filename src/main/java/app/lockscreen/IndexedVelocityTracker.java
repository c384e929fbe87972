/*
 * VelocityTrackerImpl that reads the velocity of one pointer by its id through the per-pointer
 * VelocityTracker getters. LegacyVelocityTracker, by contrast, ignores the id.
 */
package app.lockscreen;

import android.view.VelocityTracker;

final class IndexedVelocityTracker implements VelocityTrackerImpl {

    @Override
    public final float getVelocityX(VelocityTracker velocityTracker, int pointerId) {
        return velocityTracker.getXVelocity(pointerId);
    }

    @Override
    public final float getVelocityY(VelocityTracker velocityTracker, int pointerId) {
        return velocityTracker.getYVelocity(pointerId);
    }
}
