/*
 * Carries no behaviour; key and defaultValue match the key and defValue arguments of
 * Prefs.getBoolean.
 */
package app.lockscreen;

/**
 * Mutable pair of a switch row's preference key and its default value.
 */
public final class SwitchSetting {
    public String key;
    public boolean defaultValue;

    public SwitchSetting(String key, boolean defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
