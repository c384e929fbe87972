/*
 * Checks where the chosen wallpaper is stored and where it is drawn: the wallpaper list, the
 * built-in picker in CropActivity, the lock view shown after screen-off, the bitmap wallpaper
 * service, gallery picks and the camera wallpaper. Native graphics mode makes bitmaps decode real
 * pixels, so a drawn wallpaper is identified by comparing one pixel with the single colour of a
 * preview resource. Each test stores its starting choice in Prefs before building the screen or
 * service under test.
 */
package app.lockscreen;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.net.Uri;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ListView;

import com.cansystemgap.critic.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /** The colour of a placeholder image (each is one solid colour). */
    private int colour(int resId) {
        // Relies on the preview images having different colours, for example previewIds[5] and
        // previewIds[6], so that matching one pixel identifies which image was drawn.
        return BitmapFactory.decodeResource(app.getResources(), resId).getPixel(0, 0);
    }

    /**
     * Reads the adapter's item rather than a view, and its visibility field marks which row is the
     * current choice.
     */
    private static WallpaperItem item(WallpaperSettingsActivity activity, int position) {
        return (WallpaperItem) ((ListView) activity.findViewById(R.id.flpwhsnorm)).getAdapter().getItem(position);
    }

    private static void click(Activity activity, int position) {
        ListView list = (ListView) activity.findViewById(R.id.flpwhsnorm);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void pickingWallpaperFiveStoresItAndMarksTheBuiltInRow() {
        Prefs.setString(app, "key_gallery_wallpaper", "/sdcard/old.jpg");
        WallpaperSettingsActivity settings = Robolectric.buildActivity(WallpaperSettingsActivity.class).setup().get();
        assertEquals(View.VISIBLE, item(settings, 1).visibility);

        click(settings, 0);
        Intent pick = shadowOf(settings).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), pick.getComponent().getClassName());
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, pick).setup().get();
        ((Gallery) crop.findViewById(R.id.kulajloitt)).setSelection(5);
        // Gallery position 5 is saved as key_set_wallpaper 5, and the picker returns to settings
        // and finishes.
        crop.findViewById(R.id.smzmlavwbk).performClick();

        assertEquals(5, Prefs.getInt(app, "key_set_wallpaper", 0));
        assertEquals(WallpaperSettingsActivity.class.getName(),
                shadowOf(crop).getNextStartedActivity().getComponent().getClassName());
        assertTrue(crop.isFinishing());
        // The open settings screen drops the gallery choice and marks the built-in row.
        assertEquals("", Prefs.getString(app, "key_gallery_wallpaper", "x"));
        assertEquals(View.VISIBLE, item(settings, 0).visibility);
        assertEquals(View.INVISIBLE, item(settings, 1).visibility);
    }

    @Test
    public void shownLockPaintsTheStoredWallpaper() {
        Prefs.putInt(app, "key_set_wallpaper", 5);
        // Starts the keep-alive service so it is running when the screen-off broadcast is sent.
        // The idle that follows lets the broadcast be handled and the lock view be added to the
        // window manager.
        Robolectric.buildService(KeepAliveService.class).create().startCommand(0, 1);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(getMainLooper()).idle();
        ShadowWindowManagerImpl windowManager = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        // The first view added to the window manager is taken as the lock view, and wcncwchpzo is
        // the view whose background is checked.
        Drawable background = windowManager.getViews().get(0).findViewById(R.id.wcncwchpzo).getBackground();
        Bitmap target = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // A drawable paints within its bounds, which start empty, so the bounds are set to the
        // whole 10x10 target before the centre pixel is read.
        background.setBounds(0, 0, 10, 10);
        background.draw(new Canvas(target));
        assertEquals(colour(CropActivity.previewIds[5]), target.getPixel(5, 5));
    }

    @Test
    public void wallpaperServiceDrawsTheStoredWallpaperCutToTheSurface() {
        Prefs.putInt(app, "key_set_wallpaper", 5);
        BitmapWallpaperService service = Robolectric.buildService(BitmapWallpaperService.class).create().get();
        BitmapWallpaperEngine engine = (BitmapWallpaperEngine) service.onCreateEngine();
        // The surface is given as format 0, 100 wide and 200 high.
        engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, 100, 200);
        assertEquals(colour(CropActivity.previewIds[5]), service.background.getPixel(0, 0));
        int w = service.backgroundWidth;
        int h = service.backgroundHeight;
        // The visible part is the middle half of the background across and its full height. For
        // example, with w = 400 the rect is (100, 0, 300, h).
        assertEquals(new Rect(w / 4, 0, w / 4 + w / 2, h), service.visibleRect);
    }

    @Test
    public void galleryPickStoresThePathAndMarksRowOne() {
        // A stored crop path marks row 2 at the start.
        Prefs.setString(app, "key_gallery_wallpaper_crop", "/sdcard/crop.jpg");
        WallpaperSettingsActivity settings = Robolectric.buildActivity(WallpaperSettingsActivity.class).setup().get();
        assertEquals(View.VISIBLE, item(settings, 2).visibility);
        Uri uri = Uri.parse("content://com.google.android.apps.photos.contentprovider/0/1/7");
        // The fake cursor answers a "_data" lookup with column 0 and any other column with -1, and
        // every string read returns this path. This lets the picked Uri be turned into a file
        // path.
        shadowOf(app.getContentResolver()).setCursor(uri, new BaseCursor() {
            public boolean moveToFirst() { return true; }
            public int getColumnIndex(String column) { return "_data".equals(column) ? 0 : -1; }
            public String getString(int column) { return "/sdcard/DCIM/beach.jpg"; }
            public void close() { }
        });

        click(settings, 1);
        ShadowActivity shadow = shadowOf(settings);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A successful pick stores the resolved path, sets the crop key to "" and leaves row 1 as
        // the only marked row.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));

        assertEquals("/sdcard/DCIM/beach.jpg", Prefs.getString(app, "key_gallery_wallpaper", ""));
        assertEquals("", Prefs.getString(app, "key_gallery_wallpaper_crop", "x"));
        assertEquals(View.INVISIBLE, item(settings, 0).visibility);
        assertEquals(View.VISIBLE, item(settings, 1).visibility);
        assertEquals(View.INVISIBLE, item(settings, 2).visibility);

        // A cancelled pick keeps the stored choice.
        click(settings, 1);
        // A cancelled pick returns no data and keeps the stored path.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("/sdcard/DCIM/beach.jpg", Prefs.getString(app, "key_gallery_wallpaper", ""));
    }

    @Test
    public void previewLoadsOffTheUiThreadAndDropsReplacedLoads() {
        List<Runnable> background = new ArrayList<Runnable>();
        // AsyncTask background work is queued in this list instead of being run, so the test
        // decides when decoding happens.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        ActivityController<CropActivity> controller = Robolectric.buildActivity(CropActivity.class).setup();
        CropActivity crop = controller.get();
        Gallery gallery = (Gallery) crop.findViewById(R.id.kulajloitt);
        gallery.setSelection(5);
        shadowOf(getMainLooper()).idle();
        // Kept so the test can check that this load was cancelled once selection 6 replaced it.
        WallpaperLoadTask replaced = crop.loadTask;
        gallery.setSelection(6);
        shadowOf(getMainLooper()).idle();
        // Nothing is decoded until the background executor runs.
        assertNull(crop.currentBitmap);
        assertTrue(replaced.isCancelled());
        assertFalse(crop.loadTask.isCancelled());

        // Iterates over a copy, so a task that queues more work while it runs does not disturb the
        // loop. The idle that follows delivers the results on the main thread, where only the load
        // for 6 is shown.
        for (Runnable task : new ArrayList<Runnable>(background))
            task.run();
        shadowOf(getMainLooper()).idle();
        assertEquals(colour(CropActivity.previewIds[6]), crop.currentBitmap.getPixel(0, 0));
        ImageSwitcher switcher = (ImageSwitcher) crop.findViewById(R.id.zzufawdajl);
        // The switcher shows the same bitmap object that the activity keeps as currentBitmap.
        assertSame(crop.currentBitmap,
                ((BitmapDrawable) ((ImageView) switcher.getCurrentView()).getDrawable()).getBitmap());

        // Leaving with a load in progress cancels it and frees the shown bitmap.
        gallery.setSelection(2);
        shadowOf(getMainLooper()).idle();
        WallpaperLoadTask pending = crop.loadTask;
        Bitmap shown = crop.currentBitmap;
        // Destroying the screen while the load for position 2 is pending cancels that load and
        // recycles the bitmap still on display.
        controller.pause().stop().destroy();
        assertTrue(pending.isCancelled());
        assertTrue(shown.isRecycled());
    }

    @Test
    public void cameraWallpaperPreviewsOnlyWhileVisible() {
        TransparentWallpaperService service = Robolectric.buildService(TransparentWallpaperService.class).create().get();
        TransparentEngine engine = (TransparentEngine) service.onCreateEngine();
        // Becoming visible opens the camera and starts its preview on the engine's own surface
        // holder.
        engine.onVisibilityChanged(true);
        Camera camera = engine.camera;
        assertTrue(shadowOf(camera).isPreviewing());
        assertSame(engine.getSurfaceHolder(), shadowOf(camera).getPreviewDisplay());

        // Hiding the engine stops the preview, releases the camera and clears the camera field to
        // null.
        engine.onVisibilityChanged(false);
        assertFalse(shadowOf(camera).isPreviewing());
        assertTrue(shadowOf(camera).isReleased());
        assertNull(engine.camera);
    }
}
