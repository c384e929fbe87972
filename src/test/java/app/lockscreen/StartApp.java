/*
 * Launches SplashActivity with a launcher intent and builds the activity it starts from that same
 * intent. It then prints the header, one line per list row and the service that was started. It
 * asserts nothing, and it fails with an exception only if no activity or service was started.
 */
package app.lockscreen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.cansystemgap.critic.R;

/**
 * The README's start command: launches the app as the launcher does, follows the screen and the
 * service that the splash screen starts, and prints what a user would see.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Launcher -> " + splash.getClass().getSimpleName() + " -> " + next.getComponent().getShortClassName());
        Activity settings = Robolectric.buildActivity(GallerySettingsActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen header: " + ((TextView) settings.findViewById(R.id.header_title)).getText());
        ListView list = (ListView) settings.findViewById(R.id.settings_list);
        // ListView creates child views only for the area it fills, so it is laid out 100000 pixels
        // tall to give every row a child view that getChildCount sees.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 100000);
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder("  |");
            appendTexts(list.getChildAt(i), row);
            System.out.println(row);
        }
        // Throws a NullPointerException if no service start was recorded.
        Intent service = shadowOf(settings).getNextStartedService();
        System.out.println("Started service: " + service.getComponent().getShortClassName());
    }

    /**
     * Walks the view tree depth-first and skips hidden views together with everything inside them.
     * CompoundButton is a TextView, so it is tested first: a switch adds [on] or [off] instead of
     * its label. Any other non-empty TextView adds its text followed by " |". For example, a
     * visible TextView reading Preview adds " Preview |".
     */
    private static void appendTexts(android.view.View view, StringBuilder row) {
        if (view.getVisibility() != android.view.View.VISIBLE)
            return;
        if (view instanceof android.widget.CompoundButton)
            row.append(" [").append(((android.widget.CompoundButton) view).isChecked() ? "on" : "off").append("]");
        else if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            row.append(' ').append(((TextView) view).getText()).append(" |");
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                appendTexts(((android.view.ViewGroup) view).getChildAt(i), row);
    }
}
