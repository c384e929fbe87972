/*
 * Builds the screen from setup_activity, passes touch results to a PatternListener and drives what
 * is shown through setStage. setStage applies one SetupStage's message, button labels and enabled
 * states. Both saving and going back end in openActivity with finish set, so this activity is
 * closed either way.
 */
package app.lockscreen;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cansystemgap.critic.R;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * The pattern screen. With the "mode" extra 4 a new pattern is drawn, drawn again to confirm and
 * saved through the SetupStage steps; in any other mode the drawn pattern is checked against the
 * stored one (PatternListener handles the input).
 */
public class SetupActivity extends Activity implements View.OnClickListener {
    PatternView patternView;
    TextView messageText;
    Button leftButton;
    Button rightButton;
    /**
     * The "mode" extra: 4 means setting a new pattern, and anything else, including the default 0,
     * means checking one.
     */
    int mode;
    PatternUtils patternUtils;
    SetupStage stage = SetupStage.Introduction;
    /**
     * Holds the first drawn pattern. The right button saves whatever this holds, and Retry clears
     * it.
     */
    List chosenPattern;
    /**
     * Posted with a delay by clearPattern, so a wrong pattern stays visible before it is wiped.
     */
    Runnable hideRunnable = new Runnable() {
        public void run() {
            patternView.clearPattern();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause, so the analytics session covers exactly the time this screen is in
        // front.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setup_activity);
        mode = getIntent().getIntExtra("mode", 0);
        patternUtils = new PatternUtils(this);
        patternView = (PatternView) findViewById(R.id.pattern_view);
        messageText = (TextView) findViewById(R.id.pattern_message);
        leftButton = (Button) findViewById(R.id.pattern_left);
        rightButton = (Button) findViewById(R.id.pattern_right);
        patternView.setCallback(new PatternListener(this));
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        if (mode == 4) {
            setStage(SetupStage.Introduction);
        } else {
            // Checking has no buttons; back leaves.
            messageText.setText(R.string.pattern_check);
            leftButton.setVisibility(View.GONE);
            rightButton.setVisibility(View.GONE);
        }
    }

    void setStage(SetupStage stage) {
        this.stage = stage;
        messageText.setText(stage.message);
        leftButton.setText(stage.leftState.labelRes);
        leftButton.setEnabled(stage.leftState.enabled);
        rightButton.setText(stage.rightText);
        rightButton.setEnabled(stage.rightEnabled);
        // Input is accepted only while the right button is disabled, so a recorded or confirmed
        // pattern cannot be redrawn before the user moves on.
        patternView.setEnabled(!stage.rightEnabled);
        // The two wrong stages show the pattern in the error state and wipe it after the delay.
        // The two input stages wipe it at once, so the user starts from a blank grid.
        if (stage == SetupStage.ChoiceTooShort || stage == SetupStage.ConfirmWrong) {
            patternView.setDisplayMode(PatternFeedback.Wrong);
            clearPattern();
        } else if (stage == SetupStage.Introduction || stage == SetupStage.NeedToConfirm) {
            patternView.clearPattern();
        }
    }

    /**
     * Clears the drawn pattern after a moment, so a wrong one stays visible for a while.
     */
    void clearPattern() {
        // Removing the pending run first restarts the 2 s wait on each wrong attempt, instead of
        // stacking several clears.
        patternView.removeCallbacks(hideRunnable);
        patternView.postDelayed(hideRunnable, 2000L);
    }

    @Override
    public void onClick(View view) {
        if (view == leftButton) {
            // Retry forgets the first pattern and starts over; Cancel behaves like the back key.
            if (stage.leftState == ButtonState.Retry) {
                chosenPattern = null;
                setStage(SetupStage.Introduction);
            } else {
                onBackPressed();
            }
        } else if (stage == SetupStage.FirstChoiceValid) {
            setStage(SetupStage.NeedToConfirm);
        } else {
            // The right button is enabled only in FirstChoiceValid and ChoiceConfirmed.
            patternUtils.savePattern(chosenPattern);
            // Finishes this screen after saving, so back does not return to the pattern steps.
            Prefs.openActivity(this, GallerySettingsActivity.class, true);
        }
    }

    @Override
    public void onBackPressed() {
        // A setup started with mode 4 returns to the lock screen; a check returns to the gallery
        // settings.
        Prefs.openActivity(this, mode == 4 ? LockScreenActivity.class : GallerySettingsActivity.class, true);
    }
}
