package app.lockscreen;

/**
 * Base of the accessibility delegate implementations.
 */
abstract class AccessibilityDelegateCompatBase implements AccessibilityDelegateSupport {
}
