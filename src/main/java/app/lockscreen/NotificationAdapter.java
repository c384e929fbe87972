/*
 * List adapter that reads and writes the notifications list owned by SlideLockLayout rather than a
 * copy of its own. addItem appends to that list and refreshes the list view; getView inflates
 * notification_item only for new rows and fills icon, title and text from the NotificationInfo at
 * that position. Item ids are positions, so a row's id changes when the list changes before it.
 */
package app.lockscreen;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cansystemgap.critic.R;

/**
 * Notification rows of the lock screen (icon, title, text) over the layout's notifications list, the
 * list onItemClick sends the row's intent from.
 */
final class NotificationAdapter extends BaseAdapter {
    private SlideLockLayout layout;
    private Context context;

    NotificationAdapter(SlideLockLayout layout, Context context) {
        this.layout = layout;
        this.context = context;
    }

    final void addItem(NotificationInfo info) {
        // Appends at the end, so the newest notification is the last row.
        layout.notifications.add(info);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return layout.notifications.size();
    }

    @Override
    public Object getItem(int position) {
        return layout.notifications.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is refilled in place, which keeps scrolling from inflating a layout per
        // row.
        if (convertView == null)
            convertView = View.inflate(context, R.layout.notification_item, null);
        NotificationInfo info = (NotificationInfo) getItem(position);
        ((ImageView) convertView.findViewById(R.id.notification_icon)).setImageDrawable(info.icon);
        ((TextView) convertView.findViewById(R.id.notification_title)).setText(info.title);
        ((TextView) convertView.findViewById(R.id.notification_text)).setText(info.text);
        return convertView;
    }
}
