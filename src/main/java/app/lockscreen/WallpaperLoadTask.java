/*
 * Loads the preview image chosen in CropActivity on a background thread. It first reads only the
 * image size, then decodes at a sample size fitted to the screen. On the UI thread it stores the
 * bitmap in the activity and shows it in the switcher. A cancelled load hands its bitmap to
 * onCancelled, which recycles it.
 */
package app.lockscreen;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;

/**
 * Decodes the full image of a CropActivity position off the UI thread, sampled down to the
 * screen size, then shows it in the activity's switcher and keeps it in currentBitmap.
 */
final class WallpaperLoadTask extends AsyncTask<Integer, Void, Bitmap> {

    private final CropActivity activity;

    WallpaperLoadTask(CropActivity activity) {
        this.activity = activity;
    }

    /**
     * Drops the result of this load, which a newer selection replaces; the decode in progress
     * is left to finish.
     */
    void abort() {
        // false does not interrupt the worker thread. The isCancelled check and onCancelled handle
        // the rest.
        cancel(false);
    }

    protected Bitmap doInBackground(Integer... positions) {
        Resources res = activity.getResources();
        // positions[0] indexes previewIds, and an index out of range throws on the worker thread.
        int id = CropActivity.previewIds[positions[0]];
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds this only fills outWidth and outHeight and allocates no pixels.
        BitmapFactory.decodeResource(res, id, options);
        // The sample size shrinks both sides by that factor. For example, 4 decodes a 2000x4000
        // image as 500x1000.
        options.inSampleSize = Prefs.calculateInSampleSize(options,
                Prefs.getScreenWidth(activity), Prefs.getScreenHeight(activity));
        options.inJustDecodeBounds = false;
        // Checking for cancellation here skips the costly full decode when a newer selection has
        // already aborted this task.
        return isCancelled() ? null : BitmapFactory.decodeResource(res, id, options);
    }

    protected void onPostExecute(Bitmap bitmap) {
        // Null means the decode failed or was skipped, and the current image stays.
        if (bitmap == null)
            return;
        activity.currentBitmap = bitmap;
        activity.imageSwitcher.setImageDrawable(new BitmapDrawable(activity.getResources(), bitmap));
    }

    /**
     * A dropped result is never shown, so its pixels are freed at once.
     */
    protected void onCancelled(Bitmap bitmap) {
        if (bitmap != null)
            bitmap.recycle();
    }
}
