// Stand-in for WorkManager's ParcelableRemoteWorkRequest (androidx.work.multiprocess.parcelables,
// work-multiprocess, not served here): a worker class name and the worker's parameters, written to
// a Parcel.
package androidx.work.multiprocess.parcelables;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.work.WorkerParameters;

import java.util.ArrayList;

public final class ParcelableRemoteWorkRequest implements Parcelable {
    public final String workerClassName;
    public final WorkerParameters parameters;

    public ParcelableRemoteWorkRequest(String workerClassName, WorkerParameters parameters) {
        this.workerClassName = workerClassName;
        this.parameters = parameters;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(workerClassName);
        // The library writes the parameters through ParcelableWorkerParameters, while this stub
        // writes a fixed subset of fields directly, so the bytes need not match.
        parcel.writeString(parameters.getId().toString());
        parcel.writeByteArray(parameters.getInputData().toByteArray());
        parcel.writeStringList(new ArrayList<>(parameters.getTags()));
        parcel.writeInt(parameters.getRunAttemptCount());
    }
}
