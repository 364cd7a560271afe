/*
 * Reads this package's PackageInfo to report its version name and code as strings. A lookup
 * failure or a null versionName gives an empty string, never null. It also wraps a throwable as a
 * failed result value.
 */
package device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/** The app version the requests send as app_version_name and app_version_code. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is looked up, so this path normally yields nothing, and
            // callers then see empty strings.
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        if (info == null) return "";
        // From API 28 the long version code is used; older versions read the int field.
        return String.valueOf(Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode);
    }

    /** The failed outcome of a runCatching block (kotlin.Result.Failure). */
    public static Object createFailure(Throwable exception) {
        // Returns the throwable wrapped in a failure object rather than throwing it.
        return new result.Failure(exception);
    }
}
