/*
 * Gathers details about the installed app as comma-separated strings: SHA-256 digests of its
 * signing certificates, the native library file names, the top-level asset names and the requested
 * permissions. Each comes from the PackageManager, the file system or the AssetManager of the
 * given context. Every gatherer returns an empty string instead of throwing when the lookup fails
 * or finds nothing. It also shows short toasts and formats byte counts in binary units.
 */
package util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The app's utility functions: the app details an ad event and the account request carry (signing
 * certificate, native libraries, assets, permissions), a short toast and a byte count.
 */
public final class AppInfoUtils {
    private AppInfoUtils() {
    }

    /** SHA-256 of each signing certificate, hex, comma-separated. */
    public static String signatureDigests(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            StringBuilder out = new StringBuilder();
            if (info.signatures != null) {
                // One MessageDigest serves every certificate; digest() resets it after each hash,
                // so results do not mix.
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                for (Signature signature : info.signatures) {
                    if (out.length() > 0) out.append(',');
                    // Each byte becomes two lowercase hex digits, so a certificate adds 64
                    // characters; two certificates give 64 characters, a comma, then 64 more.
                    for (byte b : digest.digest(signature.toByteArray())) out.append(String.format("%02x", b));
                }
            }
            return out.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return "";
        }
    }

    /** Files in the native library folder, comma-separated. */
    public static String nativeLibraryFiles(Context context) {
        String dir = context.getApplicationInfo().nativeLibraryDir;
        // File.list returns null when the folder is missing or unreadable, and the next line turns
        // that into "".
        String[] names = dir == null ? null : new File(dir).list();
        return names == null ? "" : String.join(",", names);
    }

    /** Files at the top of the assets folder, comma-separated. */
    public static String assetFiles(Context context) {
        try {
            // Lists only the top level of the assets folder; names inside subfolders are not
            // included.
            String[] names = context.getAssets().list("");
            return names == null ? "" : String.join(",", names);
        } catch (IOException e) {
            return "";
        }
    }

    /** Permissions the manifest requests, comma-separated. */
    public static String requestedPermissions(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            return info.requestedPermissions == null ? "" : String.join(",", info.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Values below 1024, negatives included, print whole, e.g. 512 gives "512 B". Larger values
     * take the power of 1024 from the logarithm and the letter from "KMGTPE". For 1536 the unit is
     * 1, 1536/1024 = 1.5, giving "1.5 KB"; for 3145728 the unit is 2, giving "3.0 MB".
     */
    public static String formatBytes(long bytes) {
        if (bytes < 1024) return bytes + " B";
        int unit = (int) (Math.log(bytes) / Math.log(1024));
        // Locale.ROOT keeps the decimal point a dot whatever the device language.
        return String.format(java.util.Locale.ROOT, "%.1f %sB", bytes / Math.pow(1024, unit), "KMGTPE".charAt(unit - 1));
    }
}
