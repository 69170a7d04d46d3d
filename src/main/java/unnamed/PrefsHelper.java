package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small int settings kept in the app's shared preferences.
 */
public class PrefsHelper {

    public static final String PREFS_NAME = "pip_prefs";

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /**
     * 0 when the key was never set.
     */
    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
