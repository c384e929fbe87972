/*
 * Subclasses pass the title resource to the constructor and supply the choices, the saved index
 * and the save step. onCreate builds one WallpaperItem per choice, and only the saved row shows
 * its marker. A click moves the marker, saves and opens GallerySettingsActivity. MobclickAgent is
 * told of each resume and pause.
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

/**
 * List screen of one setting, as IosStyleActivity shows the lock styles: the choices as rows with
 * the saved one marked; a tap saves the choice and returns to the settings home, as do back and
 * the title.
 */
abstract class ChoiceListActivity extends Activity implements AdapterView.OnItemClickListener
{
    /**
     * Used by onBackPressed to return to the settings screen after a short delay.
     */
    final Handler handler = new Handler();
    private final int titleRes;
    private WallpaperAdapter adapter;
    /**
     * The row that shows the marker, read from the saved choice in onCreate.
     */
    private int selectedIndex;

    ChoiceListActivity(int titleRes)
    {
        this.titleRes = titleRes;
    }

    /** The row texts. */
    abstract String[] getChoices();

    /** The index of the saved choice. */
    abstract int getSavedChoice();

    /** Stores the tapped choice. */
    abstract void saveChoice(int index);

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tqxhaaxsvh);
        TextView title = (TextView) findViewById(R.id.hilepjxrad);
        title.setText(titleRes);
        title.setOnClickListener(new SettingsClickListener(this));
        selectedIndex = getSavedChoice();
        String[] choices = getChoices();
        ArrayList<WallpaperItem> items = new ArrayList<WallpaperItem>();
        for (int i = 0; i < choices.length; i++)
        {
            // Rounded top on the first row, rounded bottom on the last.
            ItemShape shape = ItemShape.RECT;
            // Example: three choices give top, rect, bottom; with a single choice i == 0 is
            // checked first, so that row gets only the rounded top.
            if (i == 0)
                shape = ItemShape.ROUND_CORNER_TOP;
            else if (i == choices.length - 1)
                shape = ItemShape.ROUND_CORNER_BOTTOM;
            // The row at the saved index shows its marker; the others use INVISIBLE, which keeps
            // the marker's space so rows stay aligned.
            items.add(new WallpaperItem(null, shape, choices[i], -1, i == selectedIndex ? View.VISIBLE : View.INVISIBLE));
        }
        adapter = new WallpaperAdapter(items, this);
        ListView listView = (ListView) findViewById(R.id.flpwhsnorm);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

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
        // super.onBackPressed is not called, so back does not finish the activity here; the
        // settings screen opens after 100 ms instead.
        handler.postDelayed(new LaunchSettingsRunnable(this, GallerySettingsActivity.class), 100);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        ((WallpaperItem) adapter.getItem(selectedIndex)).visibility = View.INVISIBLE;
        ((WallpaperItem) adapter.getItem(position)).visibility = View.VISIBLE;
        adapter.notifyDataSetChanged();
        // The choice is stored before the settings screen opens.
        saveChoice(position);
        Prefs.openActivity(this, GallerySettingsActivity.class, true);
    }
}
