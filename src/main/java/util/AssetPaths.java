/*
 * Static helpers: the folder for the user's geo asset files, random keys for new assets, and a
 * check that scanned text is a single http or https URL.
 */
package util;

import android.content.Context;

import java.io.File;
import java.util.UUID;

import kotlin.text.Regex;

/**
 * Where the user's geo asset files live, new asset keys, and which scanned text is an asset URL.
 */
public final class AssetPaths {
    public static final Regex pattern = new Regex("^https?://\\S+$");

    private AssetPaths() {
    }

    public static String getAssetDirectory(Context context) {
        File dir = context.getExternalFilesDir("assets");
        // getExternalFilesDir returns null when shared storage is not available; the app's
        // internal files folder is used then.
        if (dir == null) dir = new File(context.getFilesDir(), "assets");
        return dir.getAbsolutePath();
    }

    public static String getAssetKey() {
        // A random UUID without its dashes gives 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static boolean isValidAssetUrl(String text) {
        // Trims first, so surrounding spaces or a trailing newline from a scan still pass; null
        // gives false.
        return text != null && pattern.matches(text.trim());
    }
}
