/*
 * Builds implicit intents from the context's package name and string resources and starts them
 * from the given context. Store links go through openMarket, which absorbs the case of no store
 * app, while sharing always shows a chooser.
 */
package app.lockscreen;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.cansystemgap.critic.R;

/**
 * Share, rate and more-apps actions of the settings screen; store pages are opened through
 * market:// links built from the app's package name.
 */
public final class ShareHelper
{
    private ShareHelper()
    {
    }

    /**
     * Called when the settings screen is created; the actions below need no setup, as their
     * links come from the context passed to them.
     */
    public static void init(Activity activity)
    {
    }

    /**
     * Opens the app's page in the store.
     */
    public static void rateApp(Context context)
    {
        // The market link opens in whichever installed app handles that scheme; with none,
        // openMarket catches the failure.
        openMarket(context, "market://details?id=" + context.getPackageName());
    }

    /**
     * Offers the share subject and text to the apps that can send text.
     */
    public static void shareApp(Context context)
    {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(AppConstants.shareSubjectId));
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(AppConstants.shareTextId));
        // A chooser titled from share_title is shown every time, so no default app is fixed for
        // sharing.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_title)));
    }

    /**
     * Searches the store for the apps under the same package prefix, e.g. "com.example" for
     * "com.example.app".
     */
    public static void openMoreApps(Context context)
    {
        String name = context.getPackageName();
        openMarket(context, "market://search?q=" + name.substring(0, name.lastIndexOf('.')));
    }

    /**
     * Without a store app the link cannot open, and nothing happens.
     */
    private static void openMarket(Context context, String uri)
    {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (ActivityNotFoundException e) {
            // The trace is only logged; the caller gets no sign that nothing opened.
            e.printStackTrace();
        }
    }
}
