/*
 * Shows the default locale's AM or PM marker in one label found in the host view. Both markers are
 * cached at construction and re-read by refreshAmPmText, and setAmPmText picks between them.
 */
package app.lockscreen;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.cansystemgap.critic.R;

import java.text.DateFormatSymbols;

final class AmPmIndicator {
    private TextView label;
    private String amText;
    private String pmText;

    AmPmIndicator(View host, Typeface t) {
        this.label = (TextView) host.findViewById(R.id.mhkwplyrdo);
        // DateFormatSymbols uses the default locale; getAmPmStrings holds AM at index 0 and PM at
        // index 1.
        String[] amPmStrings = new DateFormatSymbols().getAmPmStrings();
        this.amText = amPmStrings[0];
        this.pmText = amPmStrings[1];
    }

    /**
     * Only updates the cached strings; the label keeps its old text until setAmPmText runs again.
     */
    final void refreshAmPmText() {
        String[] amPmStrings = new DateFormatSymbols().getAmPmStrings();
        this.amText = amPmStrings[0];
        this.pmText = amPmStrings[1];
    }

    final void setVisible(boolean show) {
        // A hidden label gives up its space.
        this.label.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    final void setAmPmText(boolean isAm) {
        this.label.setText(isAm ? this.amText : this.pmText);
    }
}
