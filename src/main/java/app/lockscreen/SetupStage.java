/*
 * Each constant is read by SetupActivity.setStage. The left button's action depends on its
 * ButtonState: Retry restarts and Cancel leaves.
 */
package app.lockscreen;

import com.cansystemgap.critic.R;

/**
 * The steps of setting a new pattern in SetupActivity: the message shown, the state of the left
 * button, the text of the right button, and whether the right button is enabled (the pattern view
 * takes input only while it is not).
 */
enum SetupStage {
    Introduction(R.string.pattern_intro, ButtonState.Cancel, R.string.pattern_continue, false),
    /**
     * Retry lets the user drop a too-short pattern; the right button stays disabled, so drawing
     * goes on.
     */
    ChoiceTooShort(R.string.yvidvgqsty, ButtonState.Retry, R.string.pattern_continue, false),
    /**
     * The only stage in which the right button moves on to confirmation instead of saving.
     */
    FirstChoiceValid(R.string.pattern_recorded, ButtonState.Retry, R.string.pattern_continue, true),
    NeedToConfirm(R.string.pattern_confirm, ButtonState.Cancel, R.string.pattern_done, false),
    ConfirmWrong(R.string.pattern_confirm_wrong, ButtonState.Cancel, R.string.pattern_done, false),
    /**
     * The right button is enabled here, so the pattern view stops taking input and the button
     * saves.
     */
    ChoiceConfirmed(R.string.pattern_confirmed, ButtonState.Cancel, R.string.pattern_done, true);

    final int message;
    final ButtonState leftState;
    final int rightText;
    final boolean rightEnabled;

    SetupStage(int message, ButtonState leftState, int rightText, boolean rightEnabled) {
        this.message = message;
        this.leftState = leftState;
        this.rightText = rightText;
        this.rightEnabled = rightEnabled;
    }
}
