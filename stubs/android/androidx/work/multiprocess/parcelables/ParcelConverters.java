// Stand-in for WorkManager's ParcelConverters (androidx.work.multiprocess.parcelables,
// work-multiprocess, not served here): marshall gives a Parcelable's bytes.
package androidx.work.multiprocess.parcelables;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelConverters {
    private ParcelConverters() {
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
