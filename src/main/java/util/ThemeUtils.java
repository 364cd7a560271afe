/*
 * Reads the theme name the user picked and turns it into either an AppCompat theme for an activity
 * or a primary colour. Both paths go through getThemeName, so a missing or empty name counts as
 * "Blue" everywhere.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

/**
 * The app's colour theme, kept by name under "current_theme" in the "file" preferences. "Black" is
 * the dark theme; the others are light themes in their colour.
 */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** Sets the dark or light AppCompat theme without an action bar; call before super.onCreate. */
    public static void applyTheme(Activity activity) {
        // Only the exact, case-sensitive name "Black" picks the dark theme; every other name,
        // unknown ones included, gets the light theme.
        activity.setTheme(getThemeName(activity).equals("Black")
                ? androidx.appcompat.R.style.Theme_AppCompat_NoActionBar
                : androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
    }

    public static String getThemeName(Context context) {
        String name = context.getSharedPreferences("file", Context.MODE_PRIVATE).getString("current_theme", "");
        // A missing key and an empty stored name both become "Blue".
        return name == null || name.isEmpty() ? "Blue" : name;
    }

    public static int getPrimaryColor(Context context) {
        // Names match case-sensitively; "Blue" and any unlisted name fall to the default colour,
        // so an unknown stored name still yields a valid colour.
        switch (getThemeName(context)) {
            case "Black":
                return Color.parseColor("#2A2A2A");
            case "Cyan":
                return Color.parseColor("#0097A7");
            case "Green":
                return Color.parseColor("#388E3C");
            case "Orange":
                return Color.parseColor("#F57C00");
            case "Red":
                return Color.parseColor("#D32F2F");
            case "Ping":
                return Color.parseColor("#D81B60");
            case "PurpleTow":
                return Color.parseColor("#7B1FA2");
            default:
                return Color.parseColor("#1976D2");
        }
    }
}
