/*
 * Shared constants: broadcast action strings that signal setting changes, photo capture and a
 * service stop, plus an app name, a contact address, a widget layout id, a button id and several
 * string resource ids.
 */
package app.lockscreen;

import com.cansystemgap.critic.R;

public class AppConstants {
    public final static String Broadcast_alphaChanged = "com.abcdef.changed.alpha";
    public final static String Broadcast_sizeChanged = "com.abcdef.changed.size";
    public final static String Broadcast_rotaionChanged = "com.abcdef.changed.rotation";
    public final static String Broadcast_takePhoto = "com.abcdef.take.photo";
    public final static String Broadcast_ledSetChanged = "com.abcdef.changed.led";
    public final static String Broadcast_stopService = "com.abcdef.stop.service";
    public final static String Notification_stopService = "notifi.com.abcdef.stop.service";

    public final static String APP_NAME_EN = "Transparent_Screen";



    public static String Email = "contact@mail.example";

    /**
     * LockWidgetProvider reads the layout and button ids when it builds its RemoteViews.
     */
    public static int layeroutId = R.layout.qjwlkzrcep;
    public static int buttonId = R.id.uxorxfrbhq;

    public static  int titleId = R.string.iduzigrmqk;
    public static int itemRateId = R.string.nvrknejkwj;
    public static int itemQuitId = R.string.aurhjjkdzd;
    public static int itemMoreId = R.string.rtkknfwspz;
    public static int shareSubjectId = 2131099694;
    public static int shareTextId = 2131099695;
}
