/*
 * Adds no members of its own, so it behaves exactly as AccessibilityRecordImpl does.
 */
package app.lockscreen;

class BaseSettingsActivity extends AccessibilityRecordImpl {
}
