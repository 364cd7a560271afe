package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * App helpers: the clipboard. PATTERN is the app's URL pattern that callers read before use.
 */
public final class AppUtils {
    public static final T6.f_2 PATTERN = new T6.f_2("^(https?)://.+");

    private AppUtils() {
    }

    public static void setClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
