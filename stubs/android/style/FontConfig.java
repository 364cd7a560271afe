// Stand-in under an invented name for the toast library's configuration (Toasty.Config, served by
// no registry here): it keeps the values the app sets; no toast of the app reads them.
package style;

import android.graphics.Typeface;

public final class FontConfig {
    public static Typeface typeface;
    public static int style;
    public static boolean italic;
    public static boolean enabled;
    public static int alpha;
    public static int offset;
    public static int duration;
    public static boolean visible;

    private FontConfig() {
    }
}
