/*
 * A mutable list row model whose constructors each fill a different subset of title, subtitle,
 * resource ids, setting and visibility, leaving the rest at -1, null or GONE. Static helpers pick
 * a Parcelable.Creator wrapper by API level and write a short debug tag for any object.
 */
package app.lockscreen;

import android.os.Build;
import android.os.Parcelable;
import android.view.View;

/**
 * List row model; -1 in titleRes or summaryRes means no resource.
 */
public class WallpaperItem
{
    /**
     * Fields are public, and SlideStyleActivity changes visibility directly and then refreshes the
     * adapter.
     */
    public int titleRes = -1;
    public String title = null;
    public String subtitle = null;
    public SwitchSetting setting = null;
    
    /**
     * Constructors without a visibility argument leave it GONE, so the element is hidden and takes
     * no space.
     */
    public int visibility = View.GONE;

    public int summaryRes = -1;
    public ItemShape shape;

    /**
     * summaryRes stays -1 and visibility stays GONE.
     */
    public WallpaperItem(SwitchSetting setting, ItemShape shape, int titleRes, String subtitle)
    {
        this.shape = shape;
        this.titleRes = titleRes;
        this.subtitle = subtitle;
    }

    /**
     * title and subtitle stay null and visibility stays GONE.
     */
    public WallpaperItem(SwitchSetting setting, ItemShape shape, int titleRes, int summaryRes)
    {
        this.setting = setting;
        this.shape = shape;
        this.titleRes = titleRes;
        this.summaryRes = summaryRes;
    }
    
    /**
     * Sets summaryRes to -1 whatever summary is passed, and leaves setting null.
     */
    public WallpaperItem(SwitchSetting setting, ItemShape shape, String title, int summaryRes, int visibility)
    {
        this.shape = shape;
        this.title = title;
        this.summaryRes = -1;
        this.visibility = visibility;
    }
    
    /**
     * titleRes and summaryRes stay -1.
     */
    public WallpaperItem(SwitchSetting setting, ItemShape shape, String title, String subtitle, int visibility)
    {
        this.shape = shape;
        this.title = title;
        this.subtitle = subtitle;
        this.visibility = visibility;
    }

    public static Parcelable.Creator createCreator(final ParcelCreatorDelegate delegate)
    {
        // API 13 and later get a ParcelCreatorAdapter, older versions a LegacyCreator; both wrap
        // the same delegate.
        if (Build.VERSION.SDK_INT >= 13)
            return new ParcelCreatorAdapter(delegate);
        return new LegacyCreator(delegate);
    }

    public static void appendDebugInfo(Object o, StringBuilder builder)
    {
        if (o == null)
            builder.append("null");
        else
        {
            String s = o.getClass().getSimpleName();
            // getSimpleName is empty for anonymous classes; for app.lockscreen.Foo$1 the fallback
            // takes the text after the last dot, giving Foo$1.
            if (s == null || s.length() <= 0)
            {
                s = o.getClass().getName();
                int i = s.lastIndexOf('.');
                // A name with no dot is used whole.
                if (i > 0)
                    s = s.substring(i + 1);
            }
            builder.append(s);
            // An identity hash of 255 appends "{ff"; the brace is not closed here.
            builder.append('{').append(Integer.toHexString(System.identityHashCode(o)));
        }
    }
}
