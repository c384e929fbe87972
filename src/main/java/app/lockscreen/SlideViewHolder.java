/*
 * Groups one slide row's SlideContent, container, title and icon views, text and position; it has
 * no behaviour, so whoever fills it keeps the fields in step.
 */
package app.lockscreen;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class SlideViewHolder
{
    SlideContent item;
    LinearLayout container;
    TextView titleView;
    ImageView iconView;
    String text;
    int position;
}
