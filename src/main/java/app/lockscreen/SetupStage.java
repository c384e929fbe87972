package app.lockscreen;

import com.cansystemgap.critic.R;

/**
 * The steps of setting a new pattern in SetupActivity: the message shown, the texts of the left
 * and right buttons, and whether the right button is enabled (the pattern view takes input only
 * while it is not).
 */
enum SetupStage {
    Introduction(R.string.pattern_intro, R.string.mfxlqoriqw, R.string.pattern_continue, false),
    ChoiceTooShort(R.string.yvidvgqsty, R.string.pattern_retry, R.string.pattern_continue, false),
    FirstChoiceValid(R.string.pattern_recorded, R.string.pattern_retry, R.string.pattern_continue, true),
    NeedToConfirm(R.string.pattern_confirm, R.string.mfxlqoriqw, R.string.pattern_done, false),
    ConfirmWrong(R.string.pattern_confirm_wrong, R.string.mfxlqoriqw, R.string.pattern_done, false),
    ChoiceConfirmed(R.string.pattern_confirmed, R.string.mfxlqoriqw, R.string.pattern_done, true);

    final int message;
    final int leftText;
    final int rightText;
    final boolean rightEnabled;

    SetupStage(int message, int leftText, int rightText, boolean rightEnabled) {
        this.message = message;
        this.leftText = leftText;
        this.rightText = rightText;
        this.rightEnabled = rightEnabled;
    }
}
