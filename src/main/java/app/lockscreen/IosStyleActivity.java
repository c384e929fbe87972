/*
 * Lists the lock styles from the lock_style string array and marks the chosen one. onCreate reads
 * the stored index with Prefs.getLockStyle and builds one WallpaperItem per style, with the marker
 * visible only on that row. A click moves the marker, saves the position under key_ios_style and
 * opens GallerySettingsActivity. MobclickAgent is told of each resume and pause.
 */
package app.lockscreen;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cansystemgap.critic.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class IosStyleActivity extends Activity implements AdapterView.OnItemClickListener {
    private Handler handler = new Handler();
    private ListView listView;
    private int selectedIndex;
    private WallpaperAdapter styleAdapter;

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the default finish does not happen here; the only
        // action is posting a LaunchSettingsRunnable for GallerySettingsActivity to run after 100
        // ms.
        this.handler.postDelayed(new LaunchSettingsRunnable(this, GallerySettingsActivity.class), 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tqxhaaxsvh);
        ((TextView) findViewById(R.id.hilepjxrad)).setText(R.string.klrhslbhhq);
        findViewById(R.id.hilepjxrad).setOnClickListener(new SettingsClickListener(this));
        // If the stored index is outside 0 to count - 1, no row shows the marker.
        this.selectedIndex = Prefs.getLockStyle(this);
        this.listView = (ListView) findViewById(R.id.flpwhsnorm);
        List<WallpaperItem> itemList = new ArrayList();
        String[] array = getResources().getStringArray(R.array.lock_style);
        int count = array.length;
        for (int i = 0; i < count; i++) {
            ItemShape cornerShape = ItemShape.RECT;
            // An invisible indicator still keeps its layout space.
            int visibility = View.INVISIBLE;
            if (i == this.selectedIndex) {
                visibility = View.VISIBLE;
            }
            // The first row rounds its top, the last row its bottom, and the rest stay square.
            // Three styles give TOP, RECT, BOTTOM, and a single style gets only TOP because the i
            // == 0 test comes first.
            if (i == 0) {
                cornerShape = ItemShape.ROUND_CORNER_TOP;
            } else if (i == count - 1) {
                cornerShape = ItemShape.ROUND_CORNER_BOTTOM;
            }
            itemList.add(new WallpaperItem(null, cornerShape, array[i], -1, visibility));
        }
        this.styleAdapter = new WallpaperAdapter(itemList, this);
        this.listView.setAdapter(this.styleAdapter);
        this.listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Clicking the row already marked changes nothing stored, but settings still open below.
        if (this.selectedIndex != position) {
            ((WallpaperItem) this.styleAdapter.getItem(position)).visibility = View.VISIBLE;
            ((WallpaperItem) this.styleAdapter.getItem(this.selectedIndex)).visibility = View.INVISIBLE;
            // Redraws the rows so the new visibility values show.
            this.styleAdapter.notifyDataSetChanged();
            Prefs.putInt(this, "key_ios_style", position);
        }
        Prefs.openActivity(this, GallerySettingsActivity.class, true);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}
