/*
 * Fetches URLs as bytes or UTF-8 text, feeds a fetched ruleset to RulesetParser, and copies .dat
 * assets out of the app package only once. getUrlContent and importRouting both build on
 * getUrlBytes, so they share its 15-second timeouts and its failure on HTTP error statuses.
 */
package app.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.settings.RulesetParser;
import util.AssetPaths;

/**
 * Imports that read a URL (routing rules from the text a URL serves) and the copy of the geo files
 * bundled in the app's assets into the asset directory.
 */
public final class Utils {
    private Utils() {
    }

    public static String getUrlContent(String url) throws IOException {
        return new String(getUrlBytes(url), StandardCharsets.UTF_8);
    }

    public static byte[] getUrlBytes(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(15000);
        // HttpURLConnection throws IOException here for error statuses, so an error page never
        // comes back as content.
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        } finally {
            // Runs after try-with-resources has already closed the stream.
            conn.disconnect();
        }
    }

    /** Copies each bundled .dat asset that the asset directory lacks into it. */
    public static void copyAssets(Context context, AssetManager assets) throws IOException {
        File dir = new File(AssetPaths.getAssetDirectory(context));
        dir.mkdirs();
        // Lists only the top level of the assets, so files in subfolders are never copied.
        String[] names = assets.list("");
        if (names == null) return;
        for (String name : names) {
            File target = new File(dir, name);
            // An existing file is left as it is, so a newer bundled copy never replaces it.
            if (!name.endsWith(".dat") || target.exists()) continue;
            try (InputStream in = assets.open(name); FileOutputStream out = new FileOutputStream(target)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            }
        }
    }

    /** Fetches the URL and imports the rules it serves; false when it can't be read or parsed. */
    public static boolean importRouting(String url) {
        try {
            return RulesetParser.importRules(getUrlContent(url));
        } catch (IOException e) {
            // Only an I/O failure becomes false here; otherwise the parser's result is returned as
            // it is.
            return false;
        }
    }
}
