// Stand-in under an invented name for two library helpers: CameraX's Logger.d (logDebug) and
// WorkManager's ParcelConverters.marshall (marshall: a Parcelable's bytes).
package util;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public final class Utils {
    private Utils() {
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static byte[] marshall(Parcelable parcelable) {
        Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }
}
