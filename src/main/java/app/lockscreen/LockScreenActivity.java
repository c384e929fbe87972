/*
 * Security settings list built on ChoiceListActivity: the choices come from
 * R.array.security_settings and the marked row from Prefs.getSecurityMode. Row 0 goes through the
 * base item click; the other rows start the setup screen for a PIN or a pattern and finish this
 * list, so returning from setup does not come back here.
 */
package app.lockscreen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.cansystemgap.critic.R;

/**
 * The security chooser: lists None, PIN and Pattern with the current one marked. None removes the
 * PIN and the pattern; PIN and Pattern open the screen that sets one.
 */
public class LockScreenActivity extends ChoiceListActivity {
    public LockScreenActivity() {
        super(R.string.security_title);
    }

    @Override
    String[] getChoices() {
        return getResources().getStringArray(R.array.security_settings);
    }

    @Override
    int getSavedChoice() {
        return Prefs.getSecurityMode(this);
    }

    /** Only None is stored here: it removes the PIN and the pattern. */
    @Override
    void saveChoice(int index) {
        // The index is not stored; emptying both keys is the whole effect.
        Prefs.setString(this, "key_password", "");
        Prefs.setString(this, "lock_pattern", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Click handling for this view is delegated to ActivityLauncherListener with this
        // activity.
        findViewById(R.id.hilepjxrad).setOnClickListener(new ActivityLauncherListener(this));
    }

    @Override
    public void onBackPressed() {
        // The default back handling is never called; WidgetStarter runs 100 ms later on the base
        // class handler instead.
        this.handler.postDelayed(new WidgetStarter(this), 100);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (position == 0) {
            super.onItemClick(adapterView, view, position, id);
            return;
        }
        // PasswordActivity's request code 1 and SetupActivity's mode 4 set a new PIN or pattern.
        Intent intent = position == 1 ? new Intent(this, PasswordActivity.class).putExtra("requestCode", 1)
                : new Intent(this, SetupActivity.class).putExtra("mode", 4);
        startActivity(intent);
        // Set right after startActivity so the slide applies to this launch.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // Finishing means the setup screen returns to whatever was below this list.
        finish();
    }
}
