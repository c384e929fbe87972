/*
 * Shows the names from the slide_style array as a single-choice list, with the choice stored in
 * Prefs marked as the visible row. Tapping a different row moves the mark and saves its position
 * under "key_slide_stye"; any tap then opens GallerySettingsActivity. Back posts a
 * LaunchSettingsRunnable for the same screen after 100 ms, and onResume and onPause report the
 * screen to MobclickAgent.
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

public class SlideStyleActivity extends Activity implements AdapterView.OnItemClickListener
{
    private ListView listView;
    private WallpaperAdapter adapter;
    
    private int selectedIndex;
    
	/**
	 * Created with the activity on the main thread, so posted runnables run there.
	 */
	private Handler handler = new Handler();

	@Override
	protected void onResume()
	{
		super.onResume();
		MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	@Override
	public void onBackPressed()
	{
		// super is not called, so back does not finish the activity itself; the runnable runs 100
		// ms later.
		handler.postDelayed(new LaunchSettingsRunnable(this, GallerySettingsActivity.class), 100);
	}

	@Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tqxhaaxsvh);
        ((TextView) findViewById(R.id.hilepjxrad)).setText(R.string.vmucxlivrw);
        findViewById(R.id.hilepjxrad).setOnClickListener(new SettingsClickListener(this));
        // If the stored index is outside the array, no row gets the visible mark.
        selectedIndex = Prefs.getSlideStyle(this);
        listView = (ListView) findViewById(R.id.flpwhsnorm);

        ArrayList<WallpaperItem> contents = new ArrayList<WallpaperItem>();
        String[] slideStyles = getResources().getStringArray(R.array.slide_style);
        int max = slideStyles.length;

        for (int i = 0; i < max; i++)
        {
        	SwitchSetting style = null;
            // Row shapes: with three styles the rows get ROUND_CORNER_TOP, RECT,
            // ROUND_CORNER_BOTTOM; with a single style the first-row test wins, giving
            // ROUND_CORNER_TOP.
            ItemShape pos = ItemShape.RECT;
            if (i == 0)
            	pos = ItemShape.ROUND_CORNER_TOP;
            else
            	if (i == (max - 1))
            		pos = ItemShape.ROUND_CORNER_BOTTOM;
            // INVISIBLE hides the mark but keeps its space, so rows stay aligned.
            int visibility = View.INVISIBLE;
            if (i == selectedIndex)
            	visibility = View.VISIBLE;
            // The -1 summary is ignored by this constructor, which stores -1 anyway.
            contents.add(new WallpaperItem(style, pos, slideStyles[i], -1, visibility));
        }
        adapter = new WallpaperAdapter(contents, this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
	}

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Tapping the already marked row skips the update and the save but still opens the next
        // screen.
        if (selectedIndex != position)
        {
            ((WallpaperItem) adapter.getItem(position)).visibility = View.VISIBLE;
            ((WallpaperItem) adapter.getItem(selectedIndex)).visibility = View.INVISIBLE;
            // Needed so the list redraws with the changed visibility fields.
            adapter.notifyDataSetChanged();
            Prefs.putInt(this, "key_slide_stye", position);
        }
        Prefs.openActivity(this, GallerySettingsActivity.class, true);
    }
}
