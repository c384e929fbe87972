package app.lockscreen;

import android.os.Build;
import android.os.Parcelable;
import android.view.View;

/**
 * List row model; -1 in titleRes or iconRes means no resource.
 */
public class WallpaperItem
{
    public int titleRes = -1;
    public String title = null;
    public String subtitle = null;
    public PlacementState header = null;
    
    public int visibility = View.GONE;

    public int iconRes = -1;
    public ItemShape style;

    public WallpaperItem(PlacementState style, ItemShape pos, int titleRes, String subtitle)
    {
        this.style = pos;
        this.titleRes = titleRes;
        this.subtitle = subtitle;
    }

    public WallpaperItem(PlacementState style, ItemShape pos, int titleRes, int icon)
    {
        this.header = style;
        this.style = pos;
        this.titleRes = titleRes;
        this.iconRes = icon;
    }
    
    /**
     * Sets iconRes to -1 whatever icon is passed, and leaves header null.
     */
    public WallpaperItem(PlacementState style, ItemShape pos, String stringValue, int icon, int visibility)
    {
        this.style = pos;
        this.title = stringValue;
        this.iconRes = -1;
        this.visibility = visibility;
    }
    
    public WallpaperItem(PlacementState style, ItemShape pos, String title, String subtitle, int visibility)
    {
        this.style = pos;
        this.title = title;
        this.subtitle = subtitle;
        this.visibility = visibility;
    }

    public static Parcelable.Creator createCreator(final ParcelCreatorDelegate delegate)
    {
        if (Build.VERSION.SDK_INT >= 13)
            return new ParcelCreatorAdapter(delegate);
        return new LegacyCreator(delegate);
    }

    /**
     * Writes the simple class name and identity hash in hex, or "null" for null.
     */
    public static void appendDebugInfo(Object o, StringBuilder builder)
    {
        if (o == null)
            builder.append("null");
        else
        {
            String s = o.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so take the part after the last dot:
            // "a.b.Outer$1" gives "Outer$1".
            if (s == null || s.length() <= 0)
            {
                s = o.getClass().getName();
                int i = s.lastIndexOf('.');
                if (i > 0)
                    s = s.substring(i + 1);
            }
            builder.append(s);
            builder.append('{').append(Integer.toHexString(System.identityHashCode(o)));
        }
    }
}
