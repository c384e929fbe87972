/*
 * A screen for choosing whether the lock screen hosts an app widget. Row 0 of the list means no
 * widget, and row 1 opens the system widget picker with a freshly allocated id. Picker results
 * arrive with request code 0. Widgets that have a configuration activity are sent there with
 * request code 1. Both paths end in bindWidget, which frees the old id and saves the widget's id
 * and label under key_widget_id and key_widget_name. Ids that are rejected or cancelled are
 * deleted from appWidgetHost, and KeepAliveService stays bound from onCreate to onDestroy.
 */
package app.lockscreen;

import android.app.Activity;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cansystemgap.critic.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class WidgetConfigActivity extends Activity implements AdapterView.OnItemClickListener {
	private ListView listView;
	private WallpaperAdapter adapter;
	KeepAliveService widgetService;
	private Handler handler = new Handler();
	/**
	 * Holds the id of the chosen widget; 0 means none, and a nonzero value is deleted from the
	 * host when it is replaced.
	 */
	private int widgetId;
	/**
	 * Holds the id handed to the configuration activity, kept for the case where that activity
	 * returns no data.
	 */
	private int configuringWidgetId;
	private String widgetName;
	AppWidgetHost appWidgetHost = null;
	private ServiceConnection serviceConnection = new WidgetServiceConnection(this);

	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/**
	 * Does nothing if the id has no provider info. Otherwise the previous id is deleted before the
	 * field is overwritten. Row 0's marker is then hidden and row 1 shows the new label.
	 */
	private void bindWidget(int widgetId) {
		if (AppWidgetManager.getInstance(getBaseContext()).getAppWidgetInfo(
				widgetId) != null) {
			widgetName = AppWidgetManager.getInstance(getBaseContext())
					.getAppWidgetInfo(widgetId).label;
			if (this.widgetId != 0) {
				appWidgetHost.deleteAppWidgetId(this.widgetId);
			}
			this.widgetId = widgetId;
			((WallpaperItem) adapter.getItem(0)).visibility = android.view.View.INVISIBLE;
			WallpaperItem widgetItem = (WallpaperItem) adapter.getItem(1);
			widgetItem.visibility = android.view.View.VISIBLE;
			widgetItem.subtitle = widgetName;
			adapter.notifyDataSetChanged();
			Prefs.setString(this, "key_widget_name", widgetName);
			Prefs.putInt(this, "key_widget_id", this.widgetId);
		}
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			int widgetId = 0;
			// Request 0 is the widget picker; no data means the user left it, so the screen
			// closes.
			if (requestCode == 0) {
				if (data != null) {
					if (data.hasExtra("appWidgetId")) {
						widgetId = data.getExtras().getInt("appWidgetId");
					}
					if (resultCode == RESULT_OK) {
						// An OK result without an id changes nothing.
						if (widgetId != 0) {
							AppWidgetProviderInfo info = AppWidgetManager
									.getInstance(getBaseContext())
									.getAppWidgetInfo(widgetId);
							// Without provider info the id can't be bound, so it is freed.
							if (info == null) {
								appWidgetHost.deleteAppWidgetId(widgetId);
							} else if (info.configure != null) {

								Intent intent = new Intent(
										"android.appwidget.action.APPWIDGET_CONFIGURE");
								intent.setComponent(info.configure);
								intent.putExtra("appWidgetId", widgetId);
								configuringWidgetId = widgetId;
								try {
									startActivityForResult(intent, 1);
								} catch (ActivityNotFoundException e) {
									e.printStackTrace();
								}
							} else {
								// The id is stored before bindWidget, but bindWidget checks the
								// field, not the stored value, so the previous widget's id is
								// still freed there.
								Prefs.putInt(this, "key_widget_id",
										widgetId);
								bindWidget(widgetId);
							}
						}
					} else {
						// Cancelling the picker frees the id allocated in onItemClick and closes
						// the screen.
						appWidgetHost.deleteAppWidgetId(widgetId);
						finish();
					}
				} else {
					finish();
				}
			} else if (requestCode == 1) {
				if (data != null) {
					widgetId = data.getExtras().getInt("appWidgetId", 0);
					if (resultCode == RESULT_OK) {
						bindWidget(widgetId);
					} else {
						appWidgetHost.deleteAppWidgetId(widgetId);
					}
				} else if (resultCode != RESULT_OK) {
					// A cancelled configuration may return no data; its id is the one handed to it.
					appWidgetHost.deleteAppWidgetId(configuringWidgetId);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onBackPressed() {
		// Posts a LaunchSettingsRunnable built for GallerySettingsActivity with a 100 ms delay
		// instead of running the default back behaviour.
		handler.postDelayed(new LaunchSettingsRunnable(this, GallerySettingsActivity.class), 100L);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tqxhaaxsvh);
		((TextView) findViewById(R.id.hilepjxrad)).setText(R.string.qwggsskgkv);
		findViewById(R.id.hilepjxrad).setOnClickListener(
				new SettingsClickListener(this));
		this.widgetId = Prefs.getWidgetId(this);
		widgetName = Prefs.getWidgetName(this);
		listView = (ListView) findViewById(R.id.flpwhsnorm);
		ArrayList<WallpaperItem> itemList = new ArrayList<WallpaperItem>();
		// A stored non-empty widget name decides which row starts with its marker visible: row 0
		// when there is none, and row 1 otherwise.
		boolean hasWidget = !"".equals(widgetName);

		itemList.add(new WallpaperItem(null, ItemShape.RECT,
				getString(R.string.logyqyhwcp), -1, (hasWidget ? android.view.View.INVISIBLE
						: android.view.View.VISIBLE)));

		itemList.add(new WallpaperItem(null, ItemShape.RECT,
				getString(R.string.iifcbljmji), widgetName, (hasWidget ? android.view.View.VISIBLE
						: android.view.View.INVISIBLE)));

		adapter = new WallpaperAdapter(itemList, this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		try {
			// BIND_AUTO_CREATE creates KeepAliveService if it isn't running; the connection is
			// released in onDestroy.
			bindService(new Intent(this, KeepAliveService.class),
					serviceConnection, Context.BIND_AUTO_CREATE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void onDestroy() {
		super.onDestroy();
		try {
			unbindService(serviceConnection);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		try {
			// Row 0 clears the choice: the markers flip, the host id is freed and set to 0, both
			// stored keys are emptied, and gallery settings opens.
			if (position == 0) {
				((WallpaperItem) adapter.getItem(position)).visibility = android.view.View.VISIBLE;
				WallpaperItem item = (WallpaperItem) adapter.getItem(1);
				item.visibility = android.view.View.INVISIBLE;
				widgetName = "";
				item.subtitle = widgetName;
				adapter.notifyDataSetChanged();
				// widgetService may still be null here.
				if (widgetService != null) {
					widgetService.resetWidget();
				}
				if (widgetId != 0) {
					appWidgetHost.deleteAppWidgetId(widgetId);
					widgetId = 0;
				}
				Prefs.putInt(this, "key_widget_id", 0);
				Prefs.openActivity(this, GallerySettingsActivity.class, true);
				Prefs.setString(this, "key_widget_name",
						widgetName);
			} else {
				// The picker's reply, carrying this id, comes back to onActivityResult with
				// request code 0.
				int newWidgetId = appWidgetHost.allocateAppWidgetId();
				Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_PICK);
				intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, newWidgetId);
				startActivityForResult(intent, 0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
