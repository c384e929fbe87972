package app.lockscreen;

/**
 * Pointer lookups for the single-pointer fallback.
 */
interface PointerEventCompat extends MotionEventHelper {
}
