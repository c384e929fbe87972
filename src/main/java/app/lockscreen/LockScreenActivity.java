package app.lockscreen;

import android.app.Activity;
import android.content.Intent;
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

/**
 * The security chooser: lists None, PIN and Pattern with the current one marked. None removes the
 * PIN and the pattern; PIN and Pattern open the screen that sets one.
 */
public class LockScreenActivity extends Activity implements AdapterView.OnItemClickListener {
    private Handler handler = new Handler();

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
        this.handler.postDelayed(new WidgetStarter(this), 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tqxhaaxsvh);
        ((TextView) findViewById(R.id.hilepjxrad)).setText(R.string.security_title);
        findViewById(R.id.hilepjxrad).setOnClickListener(new ActivityLauncherListener(this));
        int selectedIndex = Prefs.getSecurityMode(this);
        ListView listView = (ListView) findViewById(R.id.flpwhsnorm);
        List<WallpaperItem> itemList = new ArrayList();
        String[] array = getResources().getStringArray(R.array.security_settings);
        for (int i = 0; i < array.length; i++) {
            ItemShape shape = ItemShape.RECT;
            if (i == 0) {
                shape = ItemShape.ROUND_CORNER_TOP;
            } else if (i == array.length - 1) {
                shape = ItemShape.ROUND_CORNER_BOTTOM;
            }
            itemList.add(new WallpaperItem(null, shape, array[i], -1, i == selectedIndex ? View.VISIBLE : View.INVISIBLE));
        }
        listView.setAdapter(new WallpaperAdapter(itemList, this));
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (i == 0) {
            Prefs.setString(this, "key_password", "");
            Prefs.setString(this, "lock_pattern", "");
            Prefs.openActivity(this, GallerySettingsActivity.class, true);
            return;
        }
        // PasswordActivity's request code 1 and SetupActivity's mode 4 set a new PIN or pattern.
        Intent intent = i == 1 ? new Intent(this, PasswordActivity.class).putExtra("requestCode", 1)
                : new Intent(this, SetupActivity.class).putExtra("mode", 4);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        finish();
    }
}
