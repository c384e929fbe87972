/*
 * Drives the PIN screen (PasswordActivity), the lock-type chooser (LockScreenActivity) and the
 * pattern screen (SetupActivity) under Robolectric, using simulated clicks and touch drags. After
 * each step the tests check the prompt text, the values kept in Prefs and the next activity
 * started. The helpers pin and pattern build each screen from an intent extra: requestCode 1 sets
 * a PIN, 2 removes it and no extra checks it, while mode 4 sets a pattern and 0 checks it. Each
 * test seeds the Prefs it needs before building its screen.
 */
package app.lockscreen;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.cansystemgap.critic.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SecurityTest {
    /**
     * The Robolectric application, used to build intents, resolve strings and read or write Prefs.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A null requestCode leaves the extra out altogether, which is how
     * checkModeOpensChooserOnRightPin reaches check mode. setup() runs the activity through
     * create, start and resume and makes it visible before it is returned.
     */
    private PasswordActivity pin(Integer requestCode) {
        Intent intent = new Intent(context, PasswordActivity.class);
        if (requestCode != null)
            intent.putExtra("requestCode", requestCode);
        return Robolectric.buildActivity(PasswordActivity.class, intent).setup().get();
    }

    /** Taps the digit buttons, then lets the delayed reset run. */
    private static void type(Activity activity, String digits) {
        // The index in this array is the digit, so ids[c - '0'] gives the button for c; for
        // example '7' - '0' = 7. Any character other than 0-9 falls outside the array and throws.
        int[] ids = {R.id.afivdazavs, R.id.uvclimevrv, R.id.sppemethnk, R.id.ecmoucjtlo, R.id.dicqvnycto,
                R.id.legseyueiq, R.id.yycuqohpix, R.id.sarxgzysrd, R.id.dzhhqwqpfj, R.id.gdvoqpbqql};
        for (char c : digits.toCharArray())
            activity.findViewById(ids[c - '0']).performClick();
        // Advances the main looper 100 ms, which runs any reset posted with a delay up to that
        // time; otherwise the prompt and input would still show the previous entry when the caller
        // asserts.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Removes and returns the oldest intent the activity has started, or null when none is queued,
     * so each call uses up one intent.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private SetupActivity pattern(int mode) {
        Intent intent = new Intent(context, SetupActivity.class).putExtra("mode", mode);
        return Robolectric.buildActivity(SetupActivity.class, intent).setup().get();
    }

    /** Drags a finger over the given cells of the pattern view (0-8, row by row). */
    private static void draw(SetupActivity activity, int... cells) {
        PatternView view = activity.patternView;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= cells.length; i++) {
            int cell = cells[Math.min(i, cells.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Column is cell % 3 and row is cell / 3, and (2k + 1) / 6 is the centre of the k-th
            // third. For cell 5 this gives column 2 and row 1, so x = width * 5/6 and y = height *
            // 3/6. The target depends on the view having a size after setup(); at zero size every
            // event lands at the origin.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action,
                    view.getWidth() * (cell % 3 * 2 + 1) / 6f, view.getHeight() * (cell / 3 * 2 + 1) / 6f, 0));
        }
    }

    @Test
    public void setPinTypedTwiceSavesIt() {
        PasswordActivity activity = pin(1);
        type(activity, "1234");
        // After the first four digits the prompt changes to R.string.ecmvvygjuu, and nothing is
        // saved yet.
        assertEquals(context.getString(R.string.ecmvvygjuu), text(activity, R.id.ufsctammwl));
        type(activity, "1234");
        // The PIN is read back as the plain digit string under key_password, and security mode 1
        // marks a PIN lock.
        assertEquals("1234", Prefs.getString(context, "key_password", ""));
        assertEquals(1, Prefs.getSecurityMode(context));
        assertEquals(GallerySettingsActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void mismatchSaysSoAndClears() {
        PasswordActivity activity = pin(1);
        type(activity, "1234");
        type(activity, "5678");
        // A second entry that differs shows R.string.yxwjapdzls, empties the typed input and
        // writes no password.
        assertEquals(context.getString(R.string.yxwjapdzls), text(activity, R.id.ufsctammwl));
        assertEquals(0, activity.input.length());
        assertEquals("", Prefs.getLockPassword(context));
    }

    @Test
    public void removeModeNeedsTheRightPin() {
        // Only key_password is seeded, yet the mode reads 1 after a wrong PIN, so a wrong entry
        // leaves the lock in place. The right PIN drops the mode to 0 and finishes the screen.
        Prefs.setString(context, "key_password", "1234");
        PasswordActivity activity = pin(2);
        type(activity, "9999");
        assertEquals(context.getString(R.string.yxwjapdzls), text(activity, R.id.ufsctammwl));
        assertEquals(1, Prefs.getSecurityMode(context));
        type(activity, "1234");
        assertEquals(0, Prefs.getSecurityMode(context));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void checkModeOpensChooserOnRightPin() {
        Prefs.setString(context, "key_password", "1234");
        PasswordActivity activity = pin(null);
        // In check mode a wrong PIN shows R.string.tolnbgcirj and starts nothing; the right one
        // opens the chooser.
        type(activity, "1235");
        assertEquals(context.getString(R.string.tolnbgcirj), text(activity, R.id.ufsctammwl));
        assertNull(next(activity));
        type(activity, "1234");
        assertEquals(LockScreenActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void deleteKeyRemovesLastDigit() {
        PasswordActivity activity = pin(1);
        // These are the buttons for digits 1 and 2 (ids[1] and ids[2] in type). No looper idle
        // follows, so no delayed reset runs between the taps and the delete.
        activity.findViewById(R.id.uvclimevrv).performClick();
        activity.findViewById(R.id.sppemethnk).performClick();
        assertEquals(context.getString(R.string.lfugwwrmdz), text(activity, R.id.lklfmknlrm));
        // Once digits are entered, the delete key reads R.string.lfugwwrmdz, and a tap removes
        // only the last digit, which also lowers enteredCount from 2 to 1.
        activity.findViewById(R.id.lklfmknlrm).performClick();
        assertEquals("1", activity.input.toString());
        assertEquals(1, activity.enteredCount);
    }

    private Intent choose(int row) {
        // A fresh chooser is built on every call; idling the looper lets its list rows appear
        // before getChildAt is used.
        LockScreenActivity activity = Robolectric.buildActivity(LockScreenActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        ListView list = (ListView) activity.findViewById(R.id.flpwhsnorm);
        // 0 is View.VISIBLE. Both callers seed lock_pattern first, so row 2 (the pattern row) must
        // be marked as current before any row is chosen.
        assertEquals(0, list.getChildAt(2).findViewById(R.id.item_indicator).getVisibility());
        list.performItemClick(list.getChildAt(row), row, row);
        return next(activity);
    }

    @Test
    public void chooserNoneClearsBoth() {
        // Row 0 sets the security mode to 0 and sends the user to settings.
        Prefs.setString(context, "lock_pattern", "0124");
        Intent intent = choose(0);
        assertEquals(0, Prefs.getSecurityMode(context));
        assertEquals(GallerySettingsActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void chooserStartsPinAndPatternScreens() {
        Prefs.setString(context, "lock_pattern", "0124");
        Intent intent = choose(1);
        // The chooser opens each setup screen with the same extras the helpers above use:
        // requestCode 1 for the PIN and mode 4 for the pattern.
        assertEquals(PasswordActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("requestCode", 0));
        intent = choose(2);
        assertEquals(SetupActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("mode", 0));
    }

    @Test
    public void setPatternGoesThroughStages() {
        SetupActivity activity = pattern(4);
        // Three cells count as too short; the left button then reads Retry and returns the screen
        // to Introduction.
        draw(activity, 0, 1, 2);
        assertEquals(SetupStage.ChoiceTooShort, activity.stage);
        assertEquals(context.getString(R.string.yvidvgqsty), activity.messageText.getText().toString());
        assertEquals("Retry", activity.leftButton.getText().toString());
        activity.leftButton.performClick();
        assertEquals(SetupStage.Introduction, activity.stage);
        draw(activity, 0, 1, 2, 5);
        assertEquals(SetupStage.FirstChoiceValid, activity.stage);
        activity.rightButton.performClick();
        assertEquals(SetupStage.NeedToConfirm, activity.stage);
        // A confirmation that differs from the first choice (0,1,2,4 against 0,1,2,5) gives
        // ConfirmWrong and disables the right button, so that choice cannot be saved.
        draw(activity, 0, 1, 2, 4);
        assertEquals(SetupStage.ConfirmWrong, activity.stage);
        assertFalse(activity.rightButton.isEnabled());
        draw(activity, 0, 1, 2, 5);
        assertEquals(SetupStage.ChoiceConfirmed, activity.stage);
        activity.rightButton.performClick();
        // The pattern is stored as the cell indices, in the order drawn, written as digits: 0, 1,
        // 2, 5 becomes "0125". Mode 2 marks a pattern lock.
        assertEquals("0125", Prefs.getString(context, "lock_pattern", ""));
        assertEquals(2, Prefs.getSecurityMode(context));
    }

    @Test
    public void checkPatternRightOpensChooserWrongShowsWrong() {
        Prefs.setString(context, "lock_pattern", "0125");
        SetupActivity activity = pattern(0);
        // A wrong pattern shows R.string.bzurijisea, puts the view in PatternFeedback.Wrong and
        // starts nothing; the next correct drag still opens the chooser without any reset step in
        // between.
        draw(activity, 3, 4, 5, 8);
        assertEquals(context.getString(R.string.bzurijisea), activity.messageText.getText().toString());
        assertEquals(PatternFeedback.Wrong, activity.patternView.displayMode);
        assertNull(next(activity));
        draw(activity, 0, 1, 2, 5);
        assertEquals(LockScreenActivity.class.getName(), next(activity).getComponent().getClassName());
    }
}
