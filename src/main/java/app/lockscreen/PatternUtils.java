/*
 * Encoding joins each cell's string form, so cells 0, 4 and 8 become "048", and checking compares
 * that string with the stored one. The context is static and set by the constructor, so an
 * instance must be built before the static isValidPattern is called.
 */
package app.lockscreen;

import android.content.Context;

import java.util.List;

/**
 * Keeps the unlock pattern under lock_pattern as the string of its cell indexes (0-8, row by
 * row) and checks a drawn pattern against it.
 */
final class PatternUtils {
    /**
     * Shared by all instances; the last constructed instance's application context is the one
     * used.
     */
    private static Context context;

    PatternUtils(Context context) {
        PatternUtils.context = context.getApplicationContext();
    }

    static String encode(List cells) {
        StringBuilder builder = new StringBuilder();
        for (Object cell : cells)
            builder.append(cell);
        return builder.toString();
    }

    static boolean isValidPattern(List cells) {
        return encode(cells).equals(Prefs.getString(context, "lock_pattern", ""));
    }

    /**
     * Stores the pattern and drops the PIN, so the pattern becomes the security mode.
     */
    void savePattern(List cells) {
        Prefs.setString(context, "lock_pattern", encode(cells));
        Prefs.setString(context, "key_password", "");
    }
}
