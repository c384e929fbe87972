/*
 * Reads the activity's wallpaperIds on every call, so the count and images follow the current
 * array. Recycled ImageViews are reused: size and scale are set only on new views, and the image
 * on every call.
 */
package app.lockscreen;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * The thumbnails of CropActivity's gallery, one per entry of its wallpaperIds; a quarter of the
 * screen width wide.
 */
final class ImageAdapter extends BaseAdapter {

    private final Context context;
    private final CropActivity activity;

    ImageAdapter(Context context, CropActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    public int getCount() {
        // An empty array gives a gallery with no thumbnails.
        return activity.wallpaperIds.length;
    }

    public Object getItem(int position) {
        return activity.wallpaperIds[position];
    }

    public long getItemId(int position) {
        // The position doubles as the id, so an id names a slot rather than an image.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // Assumes a recycled view is one this adapter made; any other view type throws
        // ClassCastException.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            // Example: a 1080-pixel-wide screen gives 270-pixel squares; integer division drops
            // any remainder.
            int size = Prefs.getScreenWidth(context) / 4;
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new Gallery.LayoutParams(size, size));
        }
        // Set on every call because a recycled view still shows the image of its former position.
        imageView.setImageResource(activity.wallpaperIds[position]);
        return imageView;
    }
}
