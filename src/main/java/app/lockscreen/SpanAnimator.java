/*
 * Reads and writes the LockTextView's fields directly, namely its spannable text, colour index and
 * span list, then reposts itself through the view's handler.
 */
package app.lockscreen;

import android.text.SpannableString;
import android.text.Spanned;

/**
 * One step of the lock text's colour cycle: moves the view's five colour spans one character on,
 * then runs again while the view is shown and the screen is on. A finished sweep pauses longer.
 */
final class SpanAnimator implements Runnable {
    private LockTextView view;

    SpanAnimator(LockTextView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        SpannableString text = view.spannableText;
        int length = text.length();
        // Wraps to -4, so the next sweep enters from the left with only the last span on character
        // 0. With length 10, index 10 shows no spans and the next step turns 11 into -4.
        if (++view.colorIndex > length)
            view.colorIndex = -4;
        for (int i = 0; i < view.colorSpans.size(); i++) {
            int pos = view.colorIndex + i;
            if (pos >= 0 && pos < length)
                text.setSpan(view.colorSpans.get(i), pos, pos + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            else
                text.removeSpan(view.colorSpans.get(i));
        }
        view.textView.setText(text);
        // Reposting stops while the screen is off. The long 1500 ms pause follows the step where
        // the index equals the length and no span is shown.
        if (view.enabled && view.isShown() && view.powerManager.isScreenOn())
            view.handler.postDelayed(this, view.colorIndex == length ? 1500 : 80);
    }
}
