/*
 * Layout that shows the lock text from Prefs in a child TextView and drives a color cycle through
 * SpanAnimator. onFinishInflate finds the TextView and loads the text and typeface. The first time
 * the window gains focus, the text is fitted to 80% of the screen width, five grey spans are built
 * and the animator is posted. The cycle is posted only while the view is enabled, at least five
 * spans exist and, on a visibility change, the view is visible.
 */
package app.lockscreen;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.PowerManager;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cansystemgap.critic.R;

import java.util.ArrayList;

public class LockTextView extends LinearLayout {

    SpannableString spannableText;
    private SpanAnimator colorTask = new SpanAnimator(this);
    int colorIndex = -4;
    ArrayList colorSpans = new ArrayList();
    private boolean textSet = false;
    String lockText;
    boolean enabled = true;
    TextView textView;
    Handler handler = new Handler();
    PowerManager powerManager;
    private Context context;

    public LockTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        powerManager = (PowerManager)context.getSystemService(Context.POWER_SERVICE);

        this.context = context;
    }

    /**
     * Returns opaque grey (193, 193, 193) whatever index is passed.
     */
    static int greyColor(int colorIndex) {
        return Color.argb(255, 193, 193, 193);
    }

    public final void startColorCycle() {
        // The five spans are built in onWindowFocusChanged, so any call before that returns
        // without posting.
        if (!enabled || colorSpans.size() < 5) {
            return;
        }

        // Removing before posting keeps at most one pending copy of colorTask in the queue.
        handler.removeCallbacks(colorTask);
        handler.post(colorTask);
    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        textView = (TextView) findViewById(R.id.xfoqmrewsm);

        int textResId = Prefs.getDefaultLockTextRes(context);
        lockText = Prefs.getString(context, "key_lock_text",getResources().getString(textResId));

        textView.setTypeface(Prefs.getTypeface(context));
    }

    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Any visibility change cancels the pending cycle, which restarts only when the view
        // becomes visible and the spans exist.
        handler.removeCallbacks(colorTask);
        if (visibility == View.VISIBLE && enabled && colorSpans.size() >= 5) {
            handler.removeCallbacks(colorTask);
            handler.post(colorTask);
        }
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // textSet makes this setup run once per view, on the first focus gain.
        if (!textSet && hasFocus) {
            
            textSet = true;

            // For example, a screen 1080 px wide gives an 864 px limit for fitText.
            int width = (int)(Prefs.getScreenWidth(context)*0.8);

            // One space is added on each side of the fitted text.
            lockText = " " + Prefs.fitText(textView.getPaint(), lockText, width) + " ";
            if (spannableText == null) {
                spannableText = new SpannableString(lockText);

                // The loop runs for i = 1 to 5 and adds five spans, which is the count the size >=
                // 5 checks wait for.
                int i = 1;
                do {
                    if (i >= 6) {
                        break;
                    }

                    colorSpans.add(new ForegroundColorSpan(greyColor(i)));

                    i++;
                } while (true);
            }

            textView.setText(lockText);

            handler.removeCallbacks(colorTask);
            handler.post(colorTask);
        }
    }
}
