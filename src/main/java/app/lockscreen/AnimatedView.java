package app.lockscreen;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.PowerManager;
import android.util.AttributeSet;
import android.view.View;

/**
 * View that draws the animation picked by Prefs.getAnimationType, redrawn by ticks posted to a
 * main-thread Handler.
 */
public class AnimatedView extends View {
    private Paint paint = new Paint();

    boolean needsRedraw;

    int delay = 20;

    PowerManager powerManager;

    Handler handler = new Handler();

    private Runnable tickRunnable = new RefreshTask(this);

    private CanvasEffect frameAnimator;

    public AnimatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Type 0 leaves frameAnimator null, so every tick, draw and reset is skipped. Any unknown
        // type falls back to snow.
        int type = Prefs.getAnimationType(context);
       switch (type){
           case 0:
               break;
           case 1:
               frameAnimator = new SnowAnimation(context, 15);
               break;
           case 2:
               frameAnimator = new ParticleEffect(context, 30);
               break;
           case 3:
               frameAnimator = new RainAnimation(context, 70);
               break;
           default:
               frameAnimator = new SnowAnimation(context, 15);
       }
        if (frameAnimator != null) {
            powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // The frame delay comes from the animator. 20 ms is kept only when there is no
            // animator.
            delay = frameAnimator.offset;
        }

    }

    // Runs on UI thread (because we call postDelayed here from a UI thread callback).
    private void scheduleTick() {
        // Removing the callback before posting keeps at most one pending tick. Repeated calls from
        // attach, visibility and restart therefore don't stack up extra frames.
        if (frameAnimator != null) {
            //删除runnable被延时调用的runnable
            handler.removeCallbacks(tickRunnable);
            //把runnable推迟到一定的时间post到一个主线程队列中处理
            handler.postDelayed(tickRunnable, delay);
        }
    }

    // Marks the view so its next draw moves the effect a step.
    static void setNeedsRedraw(AnimatedView view, boolean redraw) {
        view.needsRedraw = redraw;
    }

    public final void restart() {
        scheduleTick();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleTick();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clean up so we don't leak the AnimatedView.
        handler.removeCallbacks(tickRunnable);
        if (frameAnimator != null) {
            frameAnimator.reset();
        }
    }

    // Runs on UI thread (because we called postDelayed on a handler attached to the UI thread)
    @Override
    protected void onDraw(Canvas c) {
        if (frameAnimator != null) {
            frameAnimator.draw(c, needsRedraw, paint);
            // Cleared after each draw, so the animator sees true only for the first draw after a
            // request.
            needsRedraw = false;
        }
        super.onDraw(c);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        if (visibility == VISIBLE) {
            scheduleTick();
        }
    }
}
