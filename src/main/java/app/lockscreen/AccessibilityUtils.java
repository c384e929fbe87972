/*
 * Checks whether a given accessibility service component is enabled by parsing the secure setting
 * that lists enabled services. It can also open the system accessibility settings screen with a
 * slide animation. isServiceEnabled rebuilds the enabled set on each call, so its answer reflects
 * the setting at the moment of the call.
 */
package app.lockscreen;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import com.cansystemgap.critic.R;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class AccessibilityUtils {

    /**
     * One shared intent is reused for every launch of the system accessibility settings screen.
     */
    private static final Intent accessibilitySettingsIntent = 
            new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
    private static TextUtils.SimpleStringSplitter colonSplitter = 
            new TextUtils.SimpleStringSplitter(':');

    public static void openAccessibilitySettings(Activity activity) {
        activity.startActivity(AccessibilityUtils.accessibilitySettingsIntent);
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    public static boolean isServiceEnabled(ComponentName calledActivity, Context context) {
        // The setting holds flattened component names separated by colons, and it is null when
        // nothing has been written yet.
        String str = Settings.Secure.getString(context.getContentResolver(), "enabled_accessibility_services");

        Set<ComponentName> enabledComponentsSet;

        if (str == null) {
            enabledComponentsSet = Collections.emptySet();
        } else {
            enabledComponentsSet = new HashSet<ComponentName>();

            // The splitter is one static instance shared by all calls, and setString resets its
            // position for this string before iterating.
            TextUtils.SimpleStringSplitter splitter = colonSplitter;
            splitter.setString(str);
            while (splitter.hasNext()) {
                ComponentName componentName = ComponentName
                    .unflattenFromString(splitter.next());
                // Entries that unflattenFromString cannot parse come back as null and are skipped.
                if (componentName != null) {
                    enabledComponentsSet.add(componentName);
                }
            }
        }

        if (enabledComponentsSet != null) {
            // The match uses ComponentName equality, which compares package and class. Example:
            // "a.b/.Svc:c.d/c.d.X" yields two components, so passing a.b/a.b.Svc returns true.
            return enabledComponentsSet.contains(calledActivity);
        }

        return false;
    }
}
