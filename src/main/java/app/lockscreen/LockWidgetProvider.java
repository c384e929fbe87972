/*
 * Home-screen widget whose button sends a broadcast back to this provider. onUpdate binds the
 * button to that broadcast. When the broadcast arrives with no action, updateWidget rebinds the
 * button, initializes the ad config and launches the configured start activity in a new task.
 */
package app.lockscreen;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

public class LockWidgetProvider extends AppWidgetProvider {

    private void updateWidget(Context context) {
        // The explicit intent carries no action, which is how onReceive tells a button tap apart
        // from the framework's widget broadcasts.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                0, new Intent(context, LockWidgetProvider.class),
                0);

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), AppConstants.layeroutId);
        remoteViews.setOnClickPendingIntent(AppConstants.buttonId, pendingIntent);

        // A tap may start a fresh process in which SplashActivity has not loaded the config yet.
        AdConfigLoader.shared().init(context);
        Intent intent = new Intent(context, AdConfigLoader.shared().getStartClass());

        // The flag is required because startActivity is called from a receiver context, not from
        // an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        appWidgetManager.updateAppWidget(new ComponentName(context, this.getClass()), remoteViews);
    }

    public void onReceive(Context context, Intent intent) {

        // Framework widget broadcasts carry an action, so only the button's own intent reaches
        // updateWidget; super still handles every broadcast.
        if (intent.getAction() == null) {
            updateWidget(context);
        }

        super.onReceive(context, intent);
    }

    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
            int[] appWidgetIds) {
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                0, new Intent(context, LockWidgetProvider.class),
                0);

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), AppConstants.layeroutId);
        remoteViews.setOnClickPendingIntent(AppConstants.buttonId, pendingIntent);

        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);

        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
