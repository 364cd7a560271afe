/*
 * Static helpers over the "file" preferences: reads return "" for absent keys, clear wipes every
 * key, and clearLogin drops only user and pass.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holder of the "file" SharedPreferences (login, links and the app's own flags). Callers publish
 * the preferences they opened in one of the three fields and read them back from it.
 */
public final class PrefsHolder {
    public static SharedPreferences prefs;
    public static SharedPreferences preferences;
    public static SharedPreferences sharedPreferences;

    private PrefsHolder() {
    }

    private static SharedPreferences file(Context context) {
        return context.getSharedPreferences("file", Context.MODE_PRIVATE);
    }

    /** The stored value of key in "file", or "" when none is stored. */
    public static String get(Context context, String key) {
        // Each read also stores the opened preferences in prefs, so prefs holds the "file"
        // preferences after the first get.
        prefs = file(context);
        return prefs.getString(key, "");
    }

    /** Wipes "file" (logout). */
    public static void clear(Context context) {
        // apply writes to disk asynchronously, but the in-memory preferences are already empty
        // when it returns.
        file(context).edit().clear().apply();
    }

    /** Removes the stored credentials. */
    public static void clearLogin(Context context) {
        file(context).edit().remove("user").remove("pass").apply();
    }
}
