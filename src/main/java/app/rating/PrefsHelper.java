/*
 * Static wrapper around one private SharedPreferences file shared by the whole process. initPrefs
 * must run before any getter or setter, since they all use the static prefs field, which stays
 * null until then.
 */
package app.rating;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    public static SharedPreferences prefs;
    public static Context context;

    public static SharedPreferences initPrefs(Context context) {
        PrefsHelper.context = context;
        // Only the first call opens the file; later calls reuse it but still replace the stored
        // context.
        if (prefs == null)
            prefs = context.getSharedPreferences("HouseAds", Context.MODE_PRIVATE);
        return prefs;
    }

    public static void setBoolean(String key, boolean value) {
        // apply makes the value visible to later reads at once but writes it to disk in the
        // background.
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void setString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }
}
