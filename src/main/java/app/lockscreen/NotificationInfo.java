/*
 * Plain mutable holder for one notification's icon, title, text, subtext and content
 * PendingIntent, with public fields and no logic.
 */
package app.lockscreen;

import android.app.PendingIntent;
import android.graphics.drawable.Drawable;

public final class NotificationInfo {
    public PendingIntent contentIntent;
    public Drawable icon;
    public String text;
    public String title;

    public String subText;
}
