/*
 * Routes pattern view events to SetupActivity. When owner.mode is not 4, an entered pattern is
 * checked with PatternUtils: a valid one opens LockScreenActivity, and any other shows an error
 * and clears the view. When owner.mode is 4, the pattern drives the setup stages: a first choice
 * of at least four cells is stored, then a second entry must equal it.
 */
package app.lockscreen;

import com.cansystemgap.critic.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles pattern input for SetupActivity; onPatternDetected receives the list of entered cells.
 */
final class PatternListener implements OnPatternListener
{
    private SetupActivity owner;

    PatternListener(SetupActivity owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onPatternStart()
    {
        // Cancels any pending hideRunnable on the view so it cannot act during the new entry, and
        // disables both buttons while drawing.
        owner.patternView.removeCallbacks(owner.hideRunnable);
        owner.messageText.setText(R.string.kvfeiwposw);
        owner.leftButton.setEnabled(false);
        owner.rightButton.setEnabled(false);
    }

    @Override
    public final void onPatternDetected(List list)
    {
        if(list != null)
        {
            if(owner.mode != 4)
            {
                if(PatternUtils.isValidPattern(list))
                {
                    Prefs.openActivity(owner, LockScreenActivity.class, true);
                } else
                {
                    // Fewer than four cells gets its own message; any longer wrong pattern gets
                    // the other one.
                    if(list.size() < 4)
                        owner.messageText.setText(R.string.yvidvgqsty);
                    else
                        owner.messageText.setText(R.string.bzurijisea);
                    owner.patternView.setDisplayMode(PatternFeedback.Wrong);
                    owner.clearPattern();
                }
            } else
            if(owner.stage == SetupStage.NeedToConfirm || owner.stage == SetupStage.ConfirmWrong)
            {
                if(owner.chosenPattern == null)
                    throw new IllegalStateException("null chosen pattern in stage 'need to confirm");
                // List.equals compares cells in order, so the same cells drawn in another order
                // lead to ConfirmWrong.
                if(owner.chosenPattern.equals(list))
                    owner.setStage(SetupStage.ChoiceConfirmed);
                else
                    owner.setStage(SetupStage.ConfirmWrong);
            } else
            if(owner.stage == SetupStage.Introduction || owner.stage == SetupStage.ChoiceTooShort)
            {
                if(list.size() < 4)
                {
                    owner.setStage(SetupStage.ChoiceTooShort);
                } else
                {
                    // A copy is stored so the chosen pattern does not share the list object passed
                    // to this callback.
                    owner.chosenPattern = new ArrayList(list);
                    owner.setStage(SetupStage.FirstChoiceValid);
                }
            } else
            {
                throw new IllegalStateException((new StringBuilder("Unexpected stage ")).append(owner.stage).append(" when entering the pattern.").toString());
            }
        }
    }

    @Override
    public final void onPatternCleared()
    {
        owner.patternView.removeCallbacks(owner.hideRunnable);
    }
}
