/*
 * Cells 0-8 sit at odd sixths of the width and height, and a cell is hit within one ninth of the
 * shorter side. Touch collects hit cells into the ordered cells list and sets inProgress on the
 * first hit; onDraw reads both, with displayMode for the color. A callback must be set before any
 * touch or clearPattern, since both call it without a null check.
 */
package app.lockscreen;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 grid of cells that the finger joins into a pattern. The callback hears onPatternStart when the
 * first cell is hit, onPatternDetected with the cell indexes (0-8, row by row) when the finger lifts and
 * onPatternCleared when the pattern is cleared. Touch is ignored while the view is disabled.
 */
public class PatternView extends View {
    private final List<Integer> cells = new ArrayList<Integer>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener callback;
    /**
     * Reset to Correct on each new press, so a Wrong mark lasts until the next touch.
     */
    PatternFeedback displayMode = PatternFeedback.Correct;
    private float touchX;
    private float touchY;
    private boolean inProgress;

    public PatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(6f);
    }

    void setCallback(OnPatternListener callback) {
        this.callback = callback;
    }

    void setDisplayMode(PatternFeedback displayMode) {
        this.displayMode = displayMode;
        invalidate();
    }

    void clearPattern() {
        cells.clear();
        inProgress = false;
        setDisplayMode(PatternFeedback.Correct);
        // Called even when no cells were drawn.
        callback.onPatternCleared();
    }

    private float centerX(int cell) {
        // The column is cell % 3: cell 5 is column 2, centered at 5/6 of the width.
        return getWidth() * (cell % 3 * 2 + 1) / 6f;
    }

    private float centerY(int cell) {
        // The row is cell / 3: cell 5 is row 1, centered at half the height.
        return getHeight() * (cell / 3 * 2 + 1) / 6f;
    }

    private float radius() {
        // A 540x720 view gives a radius of 60.
        return Math.min(getWidth(), getHeight()) / 9f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while disabled lets the touch go to other views.
        if (!isEnabled())
            return false;
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cells.clear();
                inProgress = false;
                displayMode = PatternFeedback.Correct;
                // Falls through: the down point can hit the first cell.
            case MotionEvent.ACTION_MOVE:
                // A cell is hit when the finger comes within its radius.
                for (int i = 0; i < 9; i++) {
                    // Cells are tested in index order, so one event crossing two cells adds the
                    // lower index first; cells passed between events are not added unless the
                    // finger comes within their radius.
                    if (!cells.contains(i) && Math.hypot(touchX - centerX(i), touchY - centerY(i)) < radius()) {
                        cells.add(i);
                        if (!inProgress) {
                            inProgress = true;
                            callback.onPatternStart();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // A lift with no cell hit reports nothing.
                if (inProgress) {
                    inProgress = false;
                    // A copy is passed, so a later clear of cells does not change the list the
                    // listener holds.
                    callback.onPatternDetected(new ArrayList<Integer>(cells));
                }
                break;
        }
        // Redraws on every event so the trailing line follows the finger.
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius();
        paint.setColor(displayMode.color);
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < 9; i++)
            canvas.drawCircle(centerX(i), centerY(i), r, paint);
        // Joins hit cells in the order they were added.
        for (int i = 1; i < cells.size(); i++)
            canvas.drawLine(centerX(cells.get(i - 1)), centerY(cells.get(i - 1)), centerX(cells.get(i)), centerY(cells.get(i)), paint);
        if (inProgress) {
            // inProgress is set only after a cell is added, so the list is not empty here.
            int last = cells.get(cells.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        // Filled dots at one third of the radius mark the hit cells.
        for (int cell : cells)
            canvas.drawCircle(centerX(cell), centerY(cell), r / 3, paint);
    }
}
