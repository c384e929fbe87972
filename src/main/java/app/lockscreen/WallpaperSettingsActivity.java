/*
 * Settings screen for choosing an image source. onCreate builds a list of three or four items.
 * Tapping them opens the crop screen, picks a gallery image, picks and crops one, or starts
 * rating. onActivityResult stores either a gallery path or a cropped-file path in preferences and
 * clears the other. refreshItemStates then turns that pair into which of the first three items is
 * visible.
 */
package app.lockscreen;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cansystemgap.critic.R;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;

public class WallpaperSettingsActivity extends Activity
    implements android.content.SharedPreferences.OnSharedPreferenceChangeListener, android.widget.AdapterView.OnItemClickListener
{
	/**
	 * File name from Prefs.newCropPath. It is set just before the pick-and-crop request and read
	 * when that request's result (code 2) arrives.
	 */
	private String cropPath;
    private Handler handler;
    private ListView listView;  
    private WallpaperAdapter adapter;
   
    public WallpaperSettingsActivity()
    {
        handler = new Handler();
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
    
    /**
     * Shows exactly one of the first three items. A stored crop path takes priority and shows item
     * 2; otherwise a stored gallery path shows item 1; otherwise item 0 is shown. An empty string
     * means no path, and items after index 2 are left untouched. The adapter must exist and hold
     * at least three items.
     */
    void refreshItemStates()
    {
        Prefs.getInt(this, "key_set_wallpaper", 0);
        String galleryPath = Prefs.getString(this, "key_gallery_wallpaper", "");
        String galleryPathCrop = Prefs.getString(this, "key_gallery_wallpaper_crop", "");
        
        WallpaperItem pickerItem = (WallpaperItem)adapter.getItem(0);        
        
        if(! "".equals(galleryPathCrop))
        {
            pickerItem.visibility = View.INVISIBLE;
            ((WallpaperItem)adapter.getItem(1)).visibility = View.INVISIBLE;
            ((WallpaperItem)adapter.getItem(2)).visibility = View.VISIBLE;
        }
        else if(! "".equals(galleryPath))
        {
            pickerItem.visibility = View.INVISIBLE;
            ((WallpaperItem)adapter.getItem(1)).visibility = View.VISIBLE;
            ((WallpaperItem)adapter.getItem(2)).visibility = View.INVISIBLE;
        }
        else
        {
            pickerItem.visibility = View.VISIBLE;
            ((WallpaperItem)adapter.getItem(1)).visibility = View.INVISIBLE;
            ((WallpaperItem)adapter.getItem(2)).visibility = View.INVISIBLE;
        }
        
        // Without this notification the list would keep drawing the old visibilities.
        adapter.notifyDataSetChanged();
    }

    static void openHome(WallpaperSettingsActivity activity)
    {
        Prefs.openActivity(activity, GallerySettingsActivity.class, true);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    { 
    	super.onActivityResult(requestCode, resultCode, intent);
    	// Cancelled picks and results without data change nothing.
    	if(resultCode != Activity.RESULT_OK) return;    	
    	if(intent == null) return;
    	
    	switch(requestCode)
    	{
    	case 1:
    		try
            {
                Uri orginalUri = intent.getData();  
                String[] projection = { MediaStore.Images.Media.DATA };
                
                // Reads the picked image's file path from the MediaStore DATA column of the first
                // row. The cursor is closed in finally even when reading fails.
                Cursor cursor = getContentResolver().query(orginalUri, projection, null, null, null);  
                String path;
                try
                {
                    cursor.moveToFirst();
                    path = cursor.getString(cursor.getColumnIndex(projection[0]));   
                }
                finally
                {
                    cursor.close();
                }
                
                // The path is read before either preference is written, so any failure above
                // leaves both untouched. On success, the gallery path is set and the crop path is
                // cleared so only one source is stored.
                Prefs.setString(this, "key_gallery_wallpaper", path);
                Prefs.setString(this, "key_gallery_wallpaper_crop", "");
                
                refreshItemStates();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
    		break;
    		
    	case 2:    		
            try
            {
                // Relies on cropPath set by the position 2 click. Storing the cropped file path
                // clears the gallery path, which keeps the two keys exclusive.
                Prefs.setString(this, "key_gallery_wallpaper_crop", Prefs.getFilePath(this, cropPath));                
                Prefs.setString(this, "key_gallery_wallpaper", "");
                
                refreshItemStates();
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }
            break;

    	default: break;
    	}     
    }
    
    @Override
    public void onBackPressed()
    {
        // Back is handled 100 ms later through LaunchSettingsRunnable rather than by the default
        // behaviour.
        handler.postDelayed(new LaunchSettingsRunnable(this, GallerySettingsActivity.class), 100L);
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.tqxhaaxsvh);
        
        ((TextView)findViewById(R.id.hilepjxrad)).setText(R.string.vrfeokuiqo);
        findViewById(R.id.hilepjxrad).setOnClickListener(new SettingsClickListener(this));    

        // The view's height is set to 18 percent of the screen width, not the height: width 720
        // gives 129 after truncating 129.6.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)findViewById(R.id.aukkgwtizs).getLayoutParams();
        int height = Prefs.getScreenWidth(this);
        params.height = (int)(height * 0.18);
        
        Prefs.getInt(this, "key_set_wallpaper", 0);

        listView = (ListView)findViewById(R.id.flpwhsnorm);
        ArrayList<WallpaperItem> list = new ArrayList<WallpaperItem>();
        // List order must match the onItemClick positions and the indices used in
        // refreshItemStates: 0 opens CropActivity, 1 picks from the gallery, 2 picks and crops, 3
        // starts rating. The fourth item exists only when key_show_more is true.
        list.add(new WallpaperItem(null, ItemShape.RECT, R.string.ofdpafhczu, -1));
        list.add(new WallpaperItem(null, ItemShape.RECT, R.string.cpzhmxrpym, -1));
        list.add(new WallpaperItem(null, ItemShape.ROUND_CORNER_BOTTOM, R.string.ayyluvkcnr, -1));
        if(Prefs.getBoolean(this, "key_show_more", false))
            list.add(new WallpaperItem(null, ItemShape.ROUND_CORNER_BOTTOM, getString(R.string.gvbuubvtxk), -1, View.INVISIBLE));
        SharedPreferences sp = Prefs.getPreferences(this);
        // Registered here and unregistered in onDestroy; changes arrive in
        // onSharedPreferenceChanged.
        sp.registerOnSharedPreferenceChangeListener(this);
        
        adapter = new WallpaperAdapter(list, this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        
        refreshItemStates();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        try
        {
            Prefs.getPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        switch(position)
        {
        case 0:
		Prefs.openActivity(this, CropActivity.class, false);
		break;

        case 1:
		// 注意此处进入相册选择界面的方式  
            Intent intent = new Intent("android.intent.action.PICK",  
		                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);  	
		// onActivityResult handles request code 1 by reading the file path of the picked image.
		startActivityForResult(intent, 1);
		break;

        case 2:
        	try
            {
                // cropPath is assigned before anything can fail, so if an exception is thrown
                // below, cropPath stays changed but no picker is started.
                cropPath = Prefs.newCropPath();
                String fileName = Prefs.getFilePath(this, cropPath);
                Uri uri = Uri.fromFile(new File(fileName));                
                
                intent = new Intent("android.intent.action.PICK", null);
                intent.setType("image/*");
                // Prefs.applyCropExtras receives the output file URI and the screen width and
                // height before the request is sent with code 2.
                Prefs.applyCropExtras(intent, uri, Prefs.getScreenWidth(this),
                        Prefs.getScreenHeight(this));
                
                startActivityForResult(intent, 2);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            break;

        case 3:
            RateHelper.start(this);
            break;
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
    {
        // Only key_set_wallpaper triggers a reset. The writes below touch only the two gallery
        // keys, which this method ignores, so they cannot start a loop.
        if(key.equals("key_set_wallpaper"))
        {
            Prefs.setString(this, "key_gallery_wallpaper", "");
            Prefs.setString(this, "key_gallery_wallpaper_crop", "");
            refreshItemStates();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
    }

}
