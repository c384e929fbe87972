/*
 * Mutable per-item record of progress, index, alpha, enabled flag and tag, with no logic.
 */
package app.lockscreen;

final class ItemState
{
    float progress;
    int index;
    float alpha;
    boolean enabled;
    Object tag;
}
