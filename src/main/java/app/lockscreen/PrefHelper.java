/*
 * Static wrappers over one shared SharedPreferences object for boolean, int and float values,
 * which read false, 0 and 0.0 when a key is missing. Each setter commits synchronously.
 */
package app.lockscreen;

import android.content.SharedPreferences;

public class PrefHelper {

    /**
     * This must be assigned before any getter or setter is called; otherwise they throw
     * NullPointerException.
     */
    public static SharedPreferences pre;

	public static Boolean getBoolean(String key) {
		return pre.getBoolean(key, false);
	}

	public static void setBoolean(String key, Boolean value) {
		SharedPreferences.Editor edit = pre.edit();
        edit.putBoolean(key, value);
        edit.commit();
	}
	
	public static int getInt(String key){
    	return pre.getInt(key, 0);
    }

    public static void setInt(String key, int value){
    	SharedPreferences.Editor edit = pre.edit();
        edit.putInt(key, value);
        edit.commit();
    }
    
    public static float getFloat(String key){
    	return pre.getFloat(key, 0.0F);
    }

    public static void setFloat(String key, float value){
    	SharedPreferences.Editor edit = pre.edit();
        edit.putFloat(key, value);
        edit.commit();
    }
}
