/*
 * Lets the user browse built-in wallpapers in a Gallery and pick one. Selecting an item starts a
 * WallpaperLoadTask that fills the ImageSwitcher, whose child views come from makeView, and only
 * the latest task is kept in loadTask. The set button stores the selected position and opens
 * WallpaperSettingsActivity; back also returns there after a short delay. onDestroy cancels an
 * unfinished load and recycles the last bitmap.
 */
package app.lockscreen;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.cansystemgap.critic.R;
import com.umeng.analytics.MobclickAgent;

public class CropActivity extends Activity
        implements
            AdapterView.OnItemSelectedListener,
            ViewSwitcher.ViewFactory {

    /**
     * Twelve full wallpaper drawables.
     */
    final Integer[] wallpaperIds = {
        R.drawable.wiojxcwajp,      R.drawable.iewxmydkto,      R.drawable.tjcouopeph,
        R.drawable.mzacuxvlfp,      R.drawable.ksbkaddgvf,      R.drawable.pxbwwfgxru,
        R.drawable.hzqdhhtjue,      R.drawable.nbiasvmvrj,      R.drawable.obbtycrpwt,        
        R.drawable.tjoasjnggq,      R.drawable.nsoulfjnvj,          R.drawable.rabxcrkrnx
        
    };

    /**
     * Twelve preview drawables, public and static so they can be read without an instance of this
     * activity.
     */
    public static final Integer[] previewIds = {
        R.drawable.xwpiusgmza,      R.drawable.gsdnfqbvti,      R.drawable.ebesotodbx,
        R.drawable.qtkewbxxeq,      R.drawable.gvwsuswstv,      R.drawable.zdlmwdkalk,
        R.drawable.jvuixufcya,      R.drawable.uvjgmcxnyf,      R.drawable.kzhkqphkqu,
        R.drawable.uabnaicmhu,      R.drawable.zexgqjphim,      R.drawable.nxkodxowxl
        
    };
    

    ImageSwitcher imageSwitcher;
    SettingsStore settings = new SettingsStore();

    WallpaperLoadTask loadTask;
    /**
     * The bitmap is recycled and cleared in onDestroy to free its pixel memory.
     */
    Bitmap currentBitmap = null;

    private Handler handler = new Handler();

    /**
     * Super is not called, so the activity is not finished here. Back handling runs in
     * LaunchSettingsRunnable, posted 100 ms later on this activity's handler.
     */
    public void onBackPressed() {
        handler.postDelayed(new LaunchSettingsRunnable(this, WallpaperSettingsActivity.class), 100l);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.eceqhheefq);

        imageSwitcher = (ImageSwitcher) findViewById(R.id.zzufawdajl);
        imageSwitcher.setFactory(this);
        Gallery gallery = (Gallery) findViewById(R.id.kulajloitt);

        gallery.setAdapter(new ImageAdapter(this, this));
        gallery.setOnItemSelectedListener(this);

        // The listener reads the Gallery's selection when the click happens, not when the listener
        // is created.
        findViewById(R.id.smzmlavwbk).setOnClickListener(
                new SetWallpaperClickListener(this, gallery));
    }

    protected void onDestroy() {
        super.onDestroy();
        
        // Only a task that has not finished is cancelled; cancel(true) may interrupt its
        // background thread.
        if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
            loadTask.cancel(true);
            loadTask = null;
        }
        // Recycling frees the bitmap's pixel memory right away, and System.gc then asks the
        // runtime to run a collection.
        if (currentBitmap != null) {
            currentBitmap.recycle();
            currentBitmap = null;
            System.gc();
        }
    }

    /**
     * The ImageSwitcher calls this for each child it needs. Each view fills the switcher, has a
     * transparent background and scales the image to fit inside while keeping its aspect ratio.
     */
    public View makeView() {
        ImageView imageView = new ImageView(this);

        imageView.setBackgroundColor(Color.TRANSPARENT);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        return imageView;
    }

    public void onNothingSelected(AdapterView<?> parent) {
    }
    
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        
        // Calls abort on a load that has not finished before starting one for the new position, so
        // rapid selections do not leave older tasks running.
        if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
            loadTask.abort();
        }
        
        // execute hands the position to the task, and the returned task is kept so later
        // selections and onDestroy can stop it.
        loadTask = (WallpaperLoadTask) new WallpaperLoadTask(this).execute(position);
    }
    
    protected void onResume() {
        super.onResume();
        // Paired with the call in onPause so that MobclickAgent sees each span in which the
        // activity is in the foreground.
        MobclickAgent.onResume(this);
    }

    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
