/*
 * Plain data holder with no behavior; the cache map is untyped, so readers cast its values.
 */
package app.lockscreen;

import android.widget.GridView;

import java.util.Map;

/**
 * What the image loading parts read: the grid, the image cache by row text, and the loader.
 */
final class ImageGridHost {
    GridView gridView;
    Map imageCache;
    ImageLoader loader;
}
