package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.welneza.neon.App;

/**
 * The app's settings: every value is kept as a string and read back as a number, 0 when unset.
 */
public final class PreferenceStore {
    private static SharedPreferences prefs() {
        return App.instance.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static int getInt(String key) {
        try {
            // An unset key reads as "0"; a stored non-number such as "abc" also gives 0, so 0
            // cannot tell unset from invalid.
            return Integer.parseInt(prefs().getString(key, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static void putString(String key, String value) {
        // apply() writes to disk in the background; reads right after already see the new value.
        prefs().edit().putString(key, value).apply();
    }
}
