/*
 * Builds and runs the lock-screen settings screen. onCreate fills a ListView with entries whose
 * subtitles come from stored preferences, and records the index of each entry that can change
 * later. Row taps are routed by their title text to other screens, to KeepAliveService, or to one
 * shared dialog that showInputDialog builds lazily. onClick reads the state showInputDialog leaves
 * behind (dialogTitleRes, pendingPrefKey and the status text's visibility) to decide what to save.
 * Preference changes return through onSharedPreferenceChanged, which refreshes the matching entry
 * or sends KeepAliveService an action.
 */
package app.lockscreen;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cansystemgap.critic.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class GallerySettingsActivity extends Activity implements android.content.SharedPreferences.OnSharedPreferenceChangeListener, android.view.View.OnClickListener, android.widget.AdapterView.OnItemClickListener
{

    /**
     * Posted 300 ms after key_high_priority turns true, and created in the constructor.
     */
    private Runnable highPriorityTask;

    /**
     * Updates the accessibility list entry when the service state has changed.
     */
    static void refreshAccessibilityStatus(GallerySettingsActivity activity)
    {
        // The live service state is compared with the cached flag, so the list is redrawn only on
        // a real change; for example, a cached false and an enabled service set the flag to true
        // and the summary to status_enabled.
        boolean enabled = AccessibilityUtils.isServiceEnabled(activity.accessibilityComponent, activity);
        if (activity.accessibilityEnabled != enabled)
        {
            activity.accessibilityEnabled = enabled;
            // The entry is found at accessibilityItemIndex, the position onCreate recorded when it
            // added the accessibility row.
            BaseAdapter adapter = (BaseAdapter)((ListView)activity.findViewById(R.id.settings_list)).getAdapter();
            int summaryRes = enabled ? R.string.status_enabled : R.string.status_disabled;
            ((WallpaperItem)adapter.getItem(activity.accessibilityItemIndex)).summaryRes = summaryRes;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows one shared dialog whose mode is chosen by the title s. The rate title gives a message
     * with rate and later buttons, the high-priority title gives a message that cannot be
     * cancelled, and any other title gives a text field prefilled from preferences. Nothing
     * happens while the dialog is already showing, and any exception is printed and swallowed.
     * synchronized serializes callers on this activity's lock.
     */
    final synchronized void showInputDialog(String s)
    {
        try {
            View dialogView;
            // The dialog and its views are built once and kept in fields; later calls only change
            // texts and visibility. onDestroy sets dialog back to null.
            if (this.dialog == null)
            {
                this.dialog = new Dialog(this, R.style.ifuujmfwku);
                dialogView = getLayoutInflater().inflate(R.layout.playhaven_dialog, null);
                this.inputField = (EditText)dialogView.findViewById(R.id.dialog_input);
                this.statusText = (TextView)dialogView.findViewById(R.id.dialog_message);
                this.dialog.setContentView(dialogView);
                this.primaryButton = (TextView)dialogView.findViewById(R.id.dialog_positive);
                this.secondaryButton = (TextView)dialogView.findViewById(R.id.dialog_negative);
                this.primaryButton.setOnClickListener(this);
                this.secondaryButton.setOnClickListener(this);
                this.dialog.getWindow().setWindowAnimations(R.style.vivkcsusqy);
            }
            if (this.dialog.isShowing() == false)
            {
                // dialogTitleRes records which mode was set up, and onClick reads it after a
                // button press. The plain text-input mode also uses rate_dialog_message, so
                // onClick tells it apart from the rate mode by the status text's visibility.
                if (s.equals(getString(R.string.rate_dialog_title)))
                {
                    this.inputField.setVisibility(View.GONE);
                    this.dialogTitleRes = R.string.rate_dialog_message;
                    this.statusText.setText(this.dialogTitleRes);
                    this.statusText.setVisibility(View.VISIBLE);
                    this.primaryButton.setText(R.string.rate_button);
                    this.secondaryButton.setText(R.string.rate_later_button);
                    this.dialog.setCancelable(true);
                } else
                if (s.equals(getString(R.string.high_priority_title)))
                {
                    this.dialogTitleRes = R.string.high_priority_message;
                    this.statusText.setText(this.dialogTitleRes);
                    this.statusText.setVisibility(View.VISIBLE);
                    this.inputField.setVisibility(View.GONE);
                    this.primaryButton.setText(R.string.ok_button);
                    this.secondaryButton.setText(R.string.cancel_button);
                    // Because it cannot be cancelled, Back does not close this mode; it closes
                    // only through one of its two buttons, and each of them clears
                    // priorityUpdatePending in onClick.
                    this.dialog.setCancelable(false);
                } else
                {
                    this.dialogTitleRes = R.string.rate_dialog_message;
                    this.inputField.setVisibility(View.VISIBLE);
                    this.statusText.setVisibility(View.GONE);
                    this.primaryButton.setText(R.string.ok_button);
                    this.secondaryButton.setText(R.string.cancel_button);
                    this.dialog.setCancelable(true);
                }
                // value stays empty for titles with no matching key, and pendingPrefKey then keeps
                // its earlier value.
                String value = "";
                SharedPreferences preferences = Prefs.getPreferences(this);
                // Device and operator names fall back to their defaults when stored as "", so the
                // field never opens blank for them. The lock text falls back only when its key is
                // missing. Example: key_operator_name stored as "" fills the field with the
                // network operator name read in onCreate.
                if (getString(R.string.device_name_title).equals(s))
                {
                    value = preferences.getString("key_device_name", getString(R.string.default_device_name));
                    this.pendingPrefKey = "key_device_name";
                    if ("".equals(value))
                    {
                        value = getString(R.string.default_device_name);
                    }
                } else
                if (getString(R.string.operator_name_title).equals(s))
                {
                    value = preferences.getString("key_operator_name", this.operatorName);
                    if ("".equals(value))
                    {
                        value = this.operatorName;
                    }
                    this.pendingPrefKey = "key_operator_name";
                } else
                if (getString(R.string.lock_text_title).equals(s))
                {
                    value = preferences.getString("key_lock_text", getString(Prefs.getDefaultLockTextRes(this)));
                    this.pendingPrefKey = "key_lock_text";
                }
                this.inputField.setText(value);
                ((TextView)this.dialog.findViewById(R.id.header_title)).setText(s);
                this.dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * super is not called, so Back only triggers AdUtils.show() and the activity stays open.
     */
    @Override
    public void onBackPressed()
    {
        AdUtils.show();
    }

    @Override
    public void onClick(View v)
    {
        // header_title, and the rate paths of both dialog buttons, break out of the switch to
        // reach AdUtils.show() at the end; every other path returns first.
        switch (v.getId())
        {
            case R.id.header_title:
                break;
            case R.id.dialog_positive:
                this.dialog.dismiss();
                this.priorityUpdatePending = false;
                // The rate mode is detected by the button's label, not by dialogTitleRes, because
                // only that mode labels this button rate_button.
                String s = ((TextView)v).getText().toString();
                if (s.equals(getString(R.string.rate_button)))
                {
                    Prefs.setBoolean(this, "key_rate", true);
                    ShareHelper.rateApp(this);
                    break;
                }
                // Confirming the high-priority dialog starts KeepAliveService with the FOREGROUND
                // action and saves nothing.
                if (this.dialogTitleRes == R.string.high_priority_message)
                {
                    Intent intent = new Intent("com.app.free.studio.FOREGROUND");
                    intent.setClass(this, KeepAliveService.class);
                    startService(intent);
                    return;
                }
                // An empty field restores the pending key's default instead of saving "". Lock
                // text gets the default lock text, device name gets default_device_name, and
                // operator name gets the network operator name.
                if ("".equals(this.inputField.getText().toString()))
                {
                    String value = "";
                    if ("key_lock_text".equals(this.pendingPrefKey))
                    {
                        value = getString(Prefs.getDefaultLockTextRes(this));
                    } else
                    if ("key_device_name".equals(this.pendingPrefKey))
                    {
                        value = getString(R.string.default_device_name);
                    } else
                    if ("key_operator_name".equals(this.pendingPrefKey))
                    {
                        value = this.operatorName;
                    }
                    Prefs.setString(this, this.pendingPrefKey, value);
                    return;
                }
                Prefs.setString(this, this.pendingPrefKey, this.inputField.getText().toString());
                // Only a device-name change is mirrored at once, into the activity header that
                // onCreate filled from the same key.
                if ("key_device_name".equals(this.pendingPrefKey))
                {
                    ((TextView)findViewById(R.id.header_title)).setText(this.inputField.getText().toString());
                    return;
                }
                return;
            case R.id.dialog_negative:
                this.dialog.dismiss();
                this.priorityUpdatePending = false;
                // Declining high priority switches key_high_priority off and redraws the list so
                // its rows reflect the stored value.
                if (this.dialogTitleRes == R.string.high_priority_message)
                {
                    Prefs.setBoolean(this, "key_high_priority", false);
                    ((BaseAdapter)((ListView)findViewById(R.id.settings_list)).getAdapter()).notifyDataSetChanged();
                    return;
                }
                // Declining the rate dialog (status text visible) falls through to AdUtils.show().
                // Declining the text-input dialog, which shares the same dialogTitleRes, only
                // closes it.
                if ((this.dialogTitleRes == R.string.rate_dialog_message) && (this.statusText.getVisibility() == View.VISIBLE))
                {
                    break;
                }
                return;
            default:
                return;
        }
        AdUtils.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AdUtils.init(this);
        // finish() does not end onCreate, so the layout, list, services and observer below are
        // still set up.
        if (!Prefs.isCompatible(this)) {
            finish();
        }
        setContentView(R.layout.settings_activity);
        TextView headerTitle = (TextView)findViewById(R.id.header_title);
        // The header shows the stored device name, or default_device_name; onClick updates it
        // after the dialog saves a new name.
        headerTitle.setText(Prefs.getString(this, "key_device_name", getString(R.string.default_device_name)));
        // key_lock_home is forced true on every launch, which the preview branch in onItemClick
        // checks before starting the preview.
        Prefs.setBoolean(this, "key_lock_home", true);
        ShareHelper.init(this);
        ListView listView = (ListView)findViewById(R.id.settings_list);
        headerTitle.setOnClickListener(this);
        SharedPreferences preferences = Prefs.getPreferences(this);
        // Unregistered in onDestroy; changes arrive in onSharedPreferenceChanged.
        preferences.registerOnSharedPreferenceChangeListener(this);
        "".equals(preferences.getString("key_password", ""));
        // Each stored id is an index into a string-array resource (lock_style, slide_style,
        // unlock_sound or security_settings). It must be below that array's length, or the lookup
        // throws ArrayIndexOutOfBoundsException.
        int lockStyleId = Prefs.getLockStyle(this);
        int unlockSoundId = Prefs.getUnlockSound(this);
        this.slideStyleIndex = Prefs.getSlideStyle(this);
        this.securityOptionIndex = Prefs.getSecurityMode(this);
        this.widgetName = Prefs.getWidgetName(this);
        // Entries are added in display order, so each index recorded below is that entry's
        // position in itemList.
        ArrayList<WallpaperItem> itemList = new ArrayList<>();
        itemList.add(new WallpaperItem(null, ItemShape.ROUND_CORNER_TOP, R.string.preview_title, -1));
        itemList.add(new WallpaperItem(new SwitchSetting("key_enable_screen", true), ItemShape.RECT, R.string.enable_screen_title, -1));
        itemList.add(new WallpaperItem(null, ItemShape.ROUND_CORNER_BOTTOM, R.string.set_password_title, -1));
        itemList.add(new WallpaperItem(new SwitchSetting("key_high_priority", false), ItemShape.RECT, R.string.high_priority_title, -1));
        String lockStyle = getResources().getStringArray(R.array.lock_style)[lockStyleId];
        itemList.add(new WallpaperItem(null, ItemShape.ROUND_CORNER_FULL, R.string.lock_style_title, lockStyle));
        // Taking size() - 1 right after an add gives that entry's index. Here it is 4, because
        // preview, enable screen, set password and high priority come first. The other recorded
        // indices work the same way and follow along if entries are inserted earlier.
        this.lockStyleItemIndex = itemList.size() - 1;
        String slideStyle = getResources().getStringArray(R.array.slide_style)[this.slideStyleIndex];
        itemList.add(new WallpaperItem(null, ItemShape.ROUND_CORNER_TOP, R.string.slide_style_title, slideStyle));
        this.slideStyleItemIndex = itemList.size() - 1;
        itemList.add(new WallpaperItem(null, ItemShape.ROUND_CORNER_BOTTOM, R.string.wallpaper_title, -1));
        // This cached state is the baseline that refreshAccessibilityStatus compares against, so
        // it redraws only when the live state differs.
        this.accessibilityEnabled = ((AccessibilityUtils.isServiceEnabled(this.accessibilityComponent, this)));
        itemList.add(new WallpaperItem(null, ItemShape.ROUND_CORNER_FULL, R.string.accessibility_title, this.accessibilityEnabled ? R.string.status_enabled : R.string.status_disabled));
        this.accessibilityItemIndex = itemList.size() - 1;
        itemList.add(new WallpaperItem(null, ItemShape.RECT, R.string.lock_text_settings_title, -1));
        itemList.add(new WallpaperItem(null, ItemShape.RECT, R.string.widget_title, this.widgetName));
        this.widgetItemIndex = itemList.size() - 1;
        itemList.add(new WallpaperItem(null, ItemShape.RECT, R.string.lock_text_title, -1));
        itemList.add(new WallpaperItem(null, ItemShape.RECT, R.string.operator_name_title, -1));
        itemList.add(new WallpaperItem(null, ItemShape.ROUND_CORNER_BOTTOM, R.string.device_name_title, -1));
        itemList.add(new WallpaperItem(new SwitchSetting("key_battery_percent", true), ItemShape.ROUND_CORNER_TOP, R.string.battery_percent_title, -1));
        itemList.add(new WallpaperItem(new SwitchSetting("enable_vibtate", true), ItemShape.ROUND_CORNER_TOP, R.string.vibrate_title, -1));
        String unlockSound = getResources().getStringArray(R.array.unlock_sound)[unlockSoundId];
        itemList.add(new WallpaperItem(null, ItemShape.ROUND_CORNER_FULL, R.string.unlock_sound_title, unlockSound));
        this.unlockSoundItemIndex = itemList.size() - 1;
        String security = getResources().getStringArray(R.array.security_settings)[this.securityOptionIndex];
        itemList.add(new WallpaperItem(null, ItemShape.RECT, R.string.security_title, security));
        this.securityItemIndex = itemList.size() - 1;
        itemList.add(new WallpaperItem(new SwitchSetting("key_enable_camera", true), ItemShape.ROUND_CORNER_BOTTOM, R.string.enable_camera_title, -1));
        // key_time_format is overwritten with Prefs.is24HourFormat(this) on each launch, so the
        // stored value and the switch's default both start from it rather than from an earlier
        // choice.
        Prefs.setBoolean(this, "key_time_format", Prefs.is24HourFormat(this));
        itemList.add(new WallpaperItem(new SwitchSetting("key_time_format", Prefs.is24HourFormat(this)), ItemShape.ROUND_CORNER_TOP, R.string.time_format_title, -1));
        new WallpaperItem(null, ItemShape.ROUND_CORNER_TOP, R.string.share_title, -1);
        new WallpaperItem(null, ItemShape.RECT, R.string.rate_title, -1);
        new WallpaperItem(null, ItemShape.ROUND_CORNER_BOTTOM, R.string.more_apps_title, -1);

        WallpaperAdapter adapter = new WallpaperAdapter(itemList, this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // operatorName stays "" when no telephony service is returned. It is the operator-name
        // fallback in showInputDialog and onClick.
        Object telephony = getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony != null) {
            this.operatorName = ((TelephonyManager)telephony).getNetworkOperatorName();
        }
        // Started on every creation with no action; onClick and onSharedPreferenceChanged later
        // send it FOREGROUND or BACKGROUND actions.
        startService(new Intent(this, KeepAliveService.class));
        if (Prefs.shouldShowHint(this)) {
        }
        // Paired with unregister in onDestroy.
        this.settingsObserver.register(getContentResolver());
    }

    @Override
    protected void onDestroy()
    {
        // All cleanup shares one try block. An exception while unregistering the observer skips
        // dismissing the dialog and removing the listener, and is only printed.
        super.onDestroy();
        try {
            this.settingsObserver.unregister(getContentResolver());
            // A still-showing dialog is dismissed before the reference is dropped, so its window
            // does not outlive the activity.
            if ((this.dialog != null) && (this.dialog.isShowing()))
            {
                this.dialog.dismiss();
            }

            Prefs.getPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
            this.dialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        Log.e("zglog","onItemClick");
        AdUtils.show();
        // Rows are told apart by the text in their line_2 view, not by position, so reordering
        // entries in onCreate does not break this dispatch. Text that matches no title here goes
        // to showInputDialog, which picks its dialog mode from the same text. AdUtils.show() runs
        // on every tap before the row is handled.
        String title = ((TextView)view.findViewById(R.id.line_2)).getText().toString();
        if (getString(R.string.preview_title).equals(title))
        {
            if (Prefs.getBoolean(this, "key_lock_home", true))
            {
                Intent intent = new Intent(this, KeepAliveService.class);
                // The preview runs in KeepAliveService, which receives extra_preview set to true.
                intent.putExtra("extra_preview", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startService(intent);
            }
        } else
        if (getString(R.string.set_password_title).equals(title))
        {
            Intent intent = new Intent();
            // Opens the platform screen for setting a new device lock password, with the push_left
            // animations.
            intent.setAction("android.app.action.SET_NEW_PASSWORD");
            startActivity(intent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        } else
        if (getResources().getString(R.string.security_title).equals(title))
        {
            // Security modes 0, 1 and 2 open LockScreenActivity, PasswordActivity and
            // SetupActivity. Any other value keeps the LockScreenActivity default.
            int securityMode = Prefs.getSecurityMode(this);
            Class<?> mode = LockScreenActivity.class;
            switch (securityMode)
            {
                default:
                    break;
                case 0:
                    mode = LockScreenActivity.class;
                    break;
                case 1:
                    mode = PasswordActivity.class;
                    break;
                case 2:
                    mode = SetupActivity.class;
                    break;
            }
            Prefs.openActivity(this, mode, false);
        } else
        if (getString(R.string.lock_style_title).equals(title))
        {
            Prefs.openActivity(this, IosStyleActivity.class, false);
        } else
        if (getString(R.string.slide_style_title).equals(title))
        {
            Prefs.openActivity(this, SlideStyleActivity.class, false);
        } else
        if (getString(R.string.unlock_sound_title).equals(title))
        {
            Prefs.openActivity(this, UnlockSoundActivity.class, false);
        } else
        if (getString(R.string.lock_text_settings_title).equals(title))
        {
            Prefs.openActivity(this, LockTextActivity.class, false);
        } else
        if (getString(R.string.widget_title).equals(title))
        {
            Prefs.openActivity(this, WidgetConfigActivity.class, false);
        } else
        if (getResources().getString(R.string.share_title).equals(title))
        {
            ShareHelper.shareApp(this);
        } else
        if (getResources().getString(R.string.rate_title).equals(title))
        {
            Prefs.setBoolean(this, "key_rate", true);
            ShareHelper.rateApp(this);
        } else
        if (getResources().getString(R.string.more_apps_title).equals(title))
        {
            ShareHelper.openMoreApps(this);
        } else
        if (getString(R.string.wallpaper_title).equals(title))
        {
            Prefs.openActivity(this, WallpaperSettingsActivity.class, false);
        } else
        if (getString(R.string.accessibility_title).equals(title))
        {
            AccessibilityUtils.openAccessibilitySettings(this);
        } else
        {
            showInputDialog(title);
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Umeng session tracking, paired with MobclickAgent.onResume in onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        MobclickAgent.onResume(this);

        try {
            // One-time setup. The flag is written before the loop, so if setting a key throws, the
            // remaining keys are not retried on later resumes, and the error is only printed.
            if (!Prefs.getBoolean(this, "key_init_notification", false))
            {
                Prefs.setBoolean(this, "key_init_notification", true);
                // notificationKeys is split on commas and each piece is set true, so "a,b" sets a
                // and b. Pieces are used exactly as split, including any spaces.
                String[] keys = Prefs.notificationKeys.split(",");
                int length = keys.length;
                int i = 0;
                while (i < length)
                {
                    String key = keys[i];
                    Prefs.setBoolean(this, key, true);
                    i++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
    {
        Log.e("zglog","onSharedPreferenceChanged");
        AdUtils.show();
        // Each display branch reads the new value back through Prefs, stores the text at the entry
        // index recorded in onCreate, and calls notifyDataSetChanged. Keys with no branch are
        // ignored.
        BaseAdapter adapter = (BaseAdapter)((ListView)findViewById(R.id.settings_list)).getAdapter();
        // A change to either the password key or the pattern key can change the security mode, so
        // both refresh the security entry.
        if ((key.equals("key_password")) || (key.equals("lock_pattern")))
        {
            this.securityOptionIndex = Prefs.getSecurityMode(this);
            String description = getResources().getStringArray(R.array.security_settings)[this.securityOptionIndex];
            ((WallpaperItem)adapter.getItem(this.securityItemIndex)).subtitle = description;
            adapter.notifyDataSetChanged();
        } else
        if (key.equals("key_ios_style"))
        {
            int id = Prefs.getLockStyle(this);
            String style = getResources().getStringArray(R.array.lock_style)[id];
            ((WallpaperItem)adapter.getItem(this.lockStyleItemIndex)).subtitle = style;
            adapter.notifyDataSetChanged();
        } else
        if (key.equals("key_slide_stye"))
        {
            this.slideStyleIndex = Prefs.getSlideStyle(this);
            String slideStyle = getResources().getStringArray(R.array.slide_style)[this.slideStyleIndex];
            ((WallpaperItem)adapter.getItem(this.slideStyleItemIndex)).subtitle = slideStyle;
            adapter.notifyDataSetChanged();
        } else
        if (key.equals("key_unlokc_sound"))
        {
            int id = Prefs.getUnlockSound(this);
            String unlockSound = getResources().getStringArray(R.array.unlock_sound)[id];
            ((WallpaperItem)adapter.getItem(this.unlockSoundItemIndex)).subtitle = unlockSound;
            adapter.notifyDataSetChanged();
        } else
        if (key.equals("key_widget_name"))
        {
            ((WallpaperItem)adapter.getItem(this.widgetItemIndex)).subtitle = Prefs.getWidgetName(this);
            adapter.notifyDataSetChanged();
        } else
        if (key.equals("key_time_format"))
        {
            // Mirrors the switch into the system time_12_24 setting as "24" or "12". Writing
            // Settings.System needs the WRITE_SETTINGS permission.
            boolean format = sharedPreferences.getBoolean("key_time_format", Prefs.is24HourFormat(this));
            Settings.System.putString(getContentResolver(), "time_12_24", format ? "24" : "12");
        } else
        if (key.equals("key_high_priority"))
        {
            // Turning high priority on posts highPriorityTask after 300 ms. removeCallbacks first
            // drops any earlier copy, and priorityUpdatePending blocks reposting until a dialog
            // button clears it. Turning it off sends KeepAliveService the BACKGROUND action at
            // once.
            if (Prefs.getBoolean(this, "key_high_priority", false))
            {
                if (!this.priorityUpdatePending)
                {
                    this.priorityUpdatePending = true;
                    this.handler.removeCallbacks(this.highPriorityTask);
                    this.handler.postDelayed(this.highPriorityTask, 300L);
                }
            } else
            {
                Intent intent = new Intent("com.app.free.studio.BACKGROUND");
                intent.setClass(this, KeepAliveService.class);
                startService(intent);
            }
        }
    }

    /**
     * Positions of entries whose subtitles change, recorded in onCreate and used by
     * onSharedPreferenceChanged; they are valid only for the list built there.
     */
    private int unlockSoundItemIndex;
    private int lockStyleItemIndex;
    private int slideStyleItemIndex;
    private int securityItemIndex;
    private int widgetItemIndex;
    public static final int[] settingTitleIds = new int[] {
            R.string.playhaven_public_api_server,
            R.string.playhaven_request_open_v3,
            R.string.playhaven_request_open_v4,
            R.string.playhaven_request_content,
            R.string.playhaven_request_subcontent,
            R.string.playhaven_request_iap_tracking,
            R.string.playhaven_request_push,
            R.string.playhaven_request_event,
            R.raw.ring_09,
            R.raw.ring_10
    };
    ComponentName accessibilityComponent;
    private Handler handler;
    /**
     * Set when highPriorityTask is posted and cleared by either dialog button. While it is true,
     * further changes of key_high_priority to true post nothing.
     */
    private boolean priorityUpdatePending;
    private int securityOptionIndex;
    /**
     * Message resource of the dialog's current mode, set by showInputDialog and read by onClick;
     * it starts as rate_dialog_message.
     */
    private int dialogTitleRes;
    private final AccessibilityObserver settingsObserver;
    private int slideStyleIndex;
    Runnable delayedInitTask;
    Handler uiHandler;
    /**
     * Position and cached enabled state of the accessibility entry, read and updated by
     * refreshAccessibilityStatus.
     */
    int accessibilityItemIndex;
    boolean accessibilityEnabled;
    private Dialog dialog;
    private EditText inputField;
    private TextView statusText;
    private TextView primaryButton;
    private TextView secondaryButton;
    private String operatorName = "";
    /**
     * Preference key that the text-input dialog saves to; set by showInputDialog and read in
     * onClick.
     */
    private String pendingPrefKey = "";
    private String widgetName;

    public GallerySettingsActivity() {
        super();
        this.slideStyleIndex = 0;
        this.securityOptionIndex = 0;
        this.dialogTitleRes = R.string.rate_dialog_message;
        this.priorityUpdatePending = false;
        // Names AppWatchService in package com.cansystemgap.critic; onCreate and
        // refreshAccessibilityStatus pass it to AccessibilityUtils.isServiceEnabled.
        this.accessibilityComponent = new ComponentName("com.cansystemgap.critic", AppWatchService.class.getName());
        // A Handler made with no arguments binds to the constructing thread's looper, so
        // highPriorityTask runs on that thread. settingsObserver is given this same handler.
        this.handler = new Handler();
        this.uiHandler = new Handler();
        this.delayedInitTask = new AccessibilityRefreshRunnable(this);
        this.highPriorityTask = new HighPriorityRunnable(this);
        this.settingsObserver = new AccessibilitySettingsObserver(this, this.handler);
    }
}
