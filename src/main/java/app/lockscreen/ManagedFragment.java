/*
 * Mutable holder; mIndex is 0 until assigned.
 */
package app.lockscreen;

/**
 * A fragment as the back stack sees it: its index among the active fragments.
 */
final class ManagedFragment {
    int mIndex;
}
