/*
 * Replaces only PagerWidget's interpolator with an overshoot one; paging itself is inherited.
 */
package app.lockscreen;

import android.content.Context;
import android.view.animation.OvershootInterpolator;

/**
 * The pager of the bouncing slide styles (layout modes 2 and 3): it slides a little past the page
 * and back.
 */
public class RightPagerWidget extends PagerWidget {
    /** Layout attributes of the pages (GravityLayoutParams): the gravity only. */
    public static final int[] GravityLayout = { android.R.attr.layout_gravity };

    public RightPagerWidget(Context context) {
        super(context);
        // OvershootInterpolator runs past the end value and settles back, which gives the bounce.
        interpolator = new OvershootInterpolator();
    }
}
