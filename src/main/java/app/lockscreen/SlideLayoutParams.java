/*
 * Per-child pager layout params holding gravity, offsets and state flags. The XML constructor
 * reads gravity from PagerWidget.LAYOUT_ATTRS.
 */
package app.lockscreen;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Layout params for PagerWidget children. Both constructors start with zero offsets.
 */
public final class SlideLayoutParams extends ViewGroup.LayoutParams {
    public boolean expanded;
    int endOffset;
    float offsetY;
    float offsetX;
    int startOffset;
    public int gravity;
    boolean moving;

    public SlideLayoutParams(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.offsetX = 0f;
        this.offsetY = 0f;
        final TypedArray a = context.obtainStyledAttributes(attrs, PagerWidget.LAYOUT_ATTRS);
        // Index 0 is the first entry of PagerWidget.LAYOUT_ATTRS. When it is absent, gravity falls
        // back to 48, which is Gravity.TOP.
        this.gravity = a.getInteger(0, 48);
        a.recycle();
    }

    public SlideLayoutParams() {
        // -1 is MATCH_PARENT for both width and height.
        super(-1, -1);
        this.offsetX = 0f;
        this.offsetY = 0f;
    }
}
