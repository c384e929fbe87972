/*
 * Wraps the default shared preferences in typed getters and setters for the lock screen's
 * settings. It also adds helpers for screen metrics, switching activities, cutting text, sampling
 * and scaling bitmaps, and setting up wallpaper crop files and intents. Several getters read the
 * same key: the camera order and the animation type are both the lock style, and the layout mode
 * is the slide style, so one setting moves all of them together. The class holds no state, and
 * every call goes back to the preferences.
 */
package app.lockscreen;

import android.app.Activity;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;

import com.cansystemgap.critic.R;

import java.io.File;

/**
 * Static helpers for the app's default preferences, screen size, navigation and text fitting.
 */
public final class Prefs {

    /**
     * Notification packages switched on by the settings screen on its first resume;
     * AppWatchService shows only the packages whose key is on.
     */
    public static String notificationKeys = "com.android.mms,com.android.phone,com.android.email,com.google.android.gm";

    /**
     * Private so the class is used only through its static members.
     */
    private Prefs() {
    }

    /**
     * Every getter and setter below goes through this one default preferences file of the
     * context's package.
     */
    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPreferences(context).getBoolean(key, defValue);
    }

    public static String getString(Context context, String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }

    public static int getInt(Context context, String key, int defValue) {
        return getPreferences(context).getInt(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        // commit writes before returning, so a read right after sees the new value; its success
        // flag is ignored.
        getPreferences(context).edit().putBoolean(key, value).commit();
    }

    public static void setString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).commit();
    }

    public static void putInt(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).commit();
    }

    public static int getLockStyle(Context context) {
        return getInt(context, "key_ios_style", 0);
    }

    public static int getSlideStyle(Context context) {
        return getInt(context, "key_slide_stye", 0);
    }

    public static int getUnlockSound(Context context) {
        return getInt(context, "key_unlokc_sound", 0);
    }

    /**
     * Any lock style but the first puts the camera page first.
     */
    public static int getCameraOrder(Context context) {
        // Reads the same key as getAnimationType, so the camera order and the falling effect
        // always change together.
        return getLockStyle(context);
    }

    /**
     * The page order of the lock screen, 0 to 3, is the slide style.
     */
    public static int getLayoutMode(Context context) {
        return getSlideStyle(context);
    }

    /**
     * The falling effect, 0 none, 1 snow, 2 particles, 3 rain, goes with the lock style.
     */
    public static int getAnimationType(Context context) {
        return getLockStyle(context);
    }

    public static String getLockPassword(Context context) {
        return getString(context, "key_password", "");
    }

    /**
     * 1 with a PIN, 2 with a pattern, else 0; the indexes of R.array.security_settings.
     */
    public static int getSecurityMode(Context context) {
        // The PIN is checked first, so when both a password and a pattern are stored the mode is
        // 1.
        if (!"".equals(getLockPassword(context)))
            return 1;
        if (!"".equals(getString(context, "lock_pattern", "")))
            return 2;
        return 0;
    }

    public static int getWidgetId(Context context) {
        return getInt(context, "key_widget_id", 0);
    }

    public static String getWidgetName(Context context) {
        return getString(context, "key_widget_name", "");
    }

    public static int getWidgetCount(Context context) {
        // A widget id of 0 counts as no widget, so the count is only ever 0 or 1.
        return getWidgetId(context) != 0 ? 1 : 0;
    }

    /**
     * Whether the device hosts app widgets, which the lock screen's widget page needs.
     */
    public static boolean isWidgetAvailable(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_APP_WIDGETS);
    }

    /**
     * Home-screen cells (columns, rows) a widget of the provider's minimum size takes, with the
     * launcher rule of 70 dp per cell less 30 dp.
     */
    public static int[] getWidgetCells(Context context, AppWidgetProviderInfo info) {
        float density = context.getResources().getDisplayMetrics().density;
        // Inverts 70n - 30 dp. A minWidth of 330 px at density 1.5 is 220 dp, and (220 + 30) / 70
        // = 3.57, truncated to 3 cells. Math.max keeps very small widgets at one cell.
        return new int[] { Math.max(1, (int) ((info.minWidth / density + 30) / 70)),
                Math.max(1, (int) ((info.minHeight / density + 30) / 70)) };
    }

    /**
     * The lock text chosen in LockTextActivity, as a string resource.
     */
    public static int getDefaultLockTextRes(Context context) {
        TypedArray texts = context.getResources().obtainTypedArray(R.array.lock_text);
        // A stored index past the array's end falls back to the array's last entry.
        int index = Math.min(getInt(context, "key_lock_text_style", 0), texts.length() - 1);
        int res = texts.getResourceId(index, 0);
        // The TypedArray is recycled once the id has been read, since obtained arrays must be
        // handed back.
        texts.recycle();
        return res;
    }

    public static Typeface getTypeface(Context context) {
        // The context is not used; the same light sans-serif face is created on every call.
        return Typeface.create("sans-serif-light", Typeface.NORMAL);
    }

    public static boolean is24HourFormat(Context context) {
        return DateFormat.is24HourFormat(context);
    }

    public static boolean isCompatible(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO;
    }

    /**
     * True until the settings screen has run its first-start setup.
     */
    public static boolean shouldShowHint(Context context) {
        return !getBoolean(context, "key_init_notification", false);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Starts cls from the activity with the push animations, and finishes the activity when
     * finish is true.
     */
    public static void openActivity(Activity activity, Class<?> cls, boolean finish) {
        activity.startActivity(new Intent(activity, cls));
        // Called straight after startActivity, so the push animation applies to this start.
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        if (finish)
            activity.finish();
    }

    /**
     * Cuts the text to fit the width with the paint; the text is kept whole when it fits.
     */
    public static String fitText(Paint paint, String text, int width) {
        // breakText measures forwards and returns how many leading characters fit within width, so
        // the result is that prefix. If only "Hello" of "Hello world" fits, "Hello" is returned.
        return text.substring(0, paint.breakText(text, true, width, null));
    }

    /**
     * The largest power of two that keeps the decoded image at least the requested size.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Doubles while both halved sides still reach the request. 4000x3000 for 1000x700 gives 2
        // (2000x1500), then 4 (1000x750), and stops before 8 (500x375), returning 4. options must
        // already carry outWidth and outHeight, as after a bounds-only decode.
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight)
            sampleSize *= 2;
        return sampleSize;
    }

    /**
     * Scales the bitmap to cover width x height and cuts the overflow from the middle.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // The larger ratio makes the bitmap cover both sides: 1000x500 scaled for 720x1280 takes
        // max(0.72, 2.56) = 2.56, giving 2560x1280.
        float scale = Math.max((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        // Math.max keeps rounding from leaving a side one pixel short of the target, which would
        // push the crop below outside the scaled bitmap.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(width, Math.round(bitmap.getWidth() * scale)),
                Math.max(height, Math.round(bitmap.getHeight() * scale)), true);
        // Cuts out the centred window; in the example above the x offset is (2560 - 720) / 2 = 920
        // and the y offset is 0.
        return Bitmap.createBitmap(scaled, (scaled.getWidth() - width) / 2, (scaled.getHeight() - height) / 2, width, height);
    }

    /**
     * A new file name for a cropped wallpaper.
     */
    public static String newCropPath() {
        // The millisecond timestamp gives each crop a new name, so earlier crops are kept unless
        // two calls fall in the same millisecond.
        return "crop_" + System.currentTimeMillis() + ".jpg";
    }

    /**
     * The file of that name in the app's external pictures folder, or in its files folder
     * without external storage.
     */
    public static String getFilePath(Context context, String name) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when external storage is unavailable.
        if (dir == null)
            dir = context.getFilesDir();
        // Creates the folder if it is missing, so whoever writes to the returned path finds its
        // parent; the result of mkdirs is not checked.
        dir.mkdirs();
        return new File(dir, name).getAbsolutePath();
    }

    /**
     * Asks the picker to crop to the screen's shape and write the result to uri.
     */
    public static void applyCropExtras(Intent intent, Uri uri, int width, int height) {
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", width);
        intent.putExtra("aspectY", height);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        // With return-data off, the cropped image is written to the EXTRA_OUTPUT uri instead of
        // coming back inside the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, uri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
    }
}
