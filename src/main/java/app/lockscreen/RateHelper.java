/*
 * Delegates to ShareHelper.rateApp, so the store link and the case of no store app behave exactly
 * as on the settings screen.
 */
package app.lockscreen;

import android.content.Context;

/**
 * Rate action of the wallpaper screen's extra row.
 */
final class RateHelper
{
    private RateHelper()
    {
    }

    /**
     * Opens the app's store page, as the settings screen's rate row does.
     */
    static void start(Context context)
    {
        ShareHelper.rateApp(context);
    }
}
