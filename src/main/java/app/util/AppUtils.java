/*
 * Holds a URL pattern constant and a helper that puts plain text on the system clipboard.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import kotlin.text.Regex;

/**
 * App helpers: the clipboard. PATTERN is the app's URL pattern that callers read before use.
 */
public final class AppUtils {
    /**
     * Anchored at the start: it needs http or https, then ://, then at least one more character.
     */
    public static final Regex PATTERN = new Regex("^(https?)://.+");

    private AppUtils() {
    }

    public static void setClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
