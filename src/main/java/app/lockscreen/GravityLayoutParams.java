/*
 * Layout parameters that add gravity, weight, anchor and overlay data to the basic size. The
 * no-argument form sets both dimensions to -1 (MATCH_PARENT) and zero weight. The XML form reads
 * gravity from index 0 of the RightPagerWidget.GravityLayout attributes and uses 48 when the
 * attribute is absent.
 */
package app.lockscreen;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class GravityLayoutParams extends ViewGroup.LayoutParams
{
    int anchorId;
    int anchorType;
    boolean isOverlay;
    float weight;
    public int gravity;
    public boolean scrollable;

    public GravityLayoutParams()
    {
        super(-1, -1);
        weight = 0.0F;
    }

    public GravityLayoutParams(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        TypedArray typedarray = context.obtainStyledAttributes(attributeset, RightPagerWidget.GravityLayout);
        gravity = typedarray.getInteger(0, 48);
        typedarray.recycle();
    }
}
