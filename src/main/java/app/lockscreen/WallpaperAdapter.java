/*
 * Binds a list of WallpaperItem rows to recycled settings_item views. getView fills the title, an
 * optional summary, the indicator and, for rows with a SwitchSetting, a checkbox. The checkbox is
 * read from and written to Prefs under the setting's key. One click listener serves every switch,
 * and the view tag carries each row's setting to it.
 */
package app.lockscreen;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cansystemgap.critic.R;

import java.util.List;

/**
 * Adapter of every settings list: shows WallpaperItem rows with a title, a summary, a switch
 * bound to the row's preference key and a selection indicator.
 */
public class WallpaperAdapter extends BaseAdapter implements View.OnClickListener
{
    /**
     * Raw list whose elements are cast to WallpaperItem. Any other element type throws
     * ClassCastException in isEnabled or getView.
     */
    private final List list;
    private final Activity activity;

    public WallpaperAdapter(List list, Activity activity)
    {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public int getCount()
    {
        return list.size();
    }

    @Override
    public Object getItem(int position)
    {
        return list.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The id is just the position, so it changes whenever the list is reordered.
        return position;
    }

    /**
     * Switch rows are changed through their switch only, so a tap on the row itself is no item
     * click.
     */
    @Override
    public boolean isEnabled(int position)
    {
        // For example, a row whose setting is non-null reports false, so the ListView ignores taps
        // on it and only its checkbox reacts.
        return ((WallpaperItem) list.get(position)).setting == null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View row = convertView;
        if (row == null)
        {
            row = activity.getLayoutInflater().inflate(R.layout.settings_item, parent, false);
            // The listener is attached only when the row is inflated. Recycled rows keep it, which
            // works because onClick finds the setting through the tag.
            row.findViewById(R.id.item_switch).setOnClickListener(this);
        }
        WallpaperItem item = (WallpaperItem) list.get(position);
        row.setBackgroundResource(item.shape.background);

        TextView title = (TextView) row.findViewById(R.id.line_2);
        // -1 marks "no resource", and then the plain title string is used.
        if (item.titleRes != -1)
            title.setText(item.titleRes);
        else
            title.setText(item.title);

        // The summary is the subtitle, or for rows built with a fourth int the string summaryRes.
        TextView summary = (TextView) row.findViewById(R.id.item_summary);
        if (item.subtitle != null)
            summary.setText(item.subtitle);
        else if (item.summaryRes != -1)
            summary.setText(item.summaryRes);
        else
            summary.setText("");
        // An empty summary is hidden so that title-only rows have no blank line.
        summary.setVisibility(summary.length() > 0 ? View.VISIBLE : View.GONE);

        row.findViewById(R.id.item_indicator).setVisibility(item.visibility);

        CheckBox check = (CheckBox) row.findViewById(R.id.item_switch);
        // The tag is set even to null, so a recycled row never keeps the previous row's setting.
        check.setTag(item.setting);
        if (item.setting != null)
        {
            // The state is read from Prefs on every bind, so a recycled checkbox shows this row's
            // stored value and not the previous row's.
            check.setChecked(Prefs.getBoolean(activity, item.setting.key, item.setting.defaultValue));
            check.setVisibility(View.VISIBLE);
        } else
            check.setVisibility(View.GONE);
        return row;
    }

    /**
     * A switch click saves its new state under the row's key.
     */
    @Override
    public void onClick(View v)
    {
        // The CheckBox toggles itself before onClick runs, so isChecked is already the new state.
        // The tag is non-null here because the switch is visible only for rows with a setting.
        Prefs.setBoolean(activity, ((SwitchSetting) v.getTag()).key, ((CheckBox) v).isChecked());
    }
}
