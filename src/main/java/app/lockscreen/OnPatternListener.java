/*
 * PatternView calls onPatternStart on the first hit cell, onPatternDetected when the finger lifts
 * and onPatternCleared from clearPattern.
 */
package app.lockscreen;

import java.util.List;

/**
 * Pattern input callbacks. onPatternDetected receives an untyped List of the entered cells.
 */
public interface OnPatternListener {
    void onPatternDetected(List cells);

    void onPatternStart();

    void onPatternCleared();
}
