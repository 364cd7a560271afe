// Stand-in under an invented name for WorkManager's ParcelableRemoteWorkRequest (work-multiprocess,
// not served here): a worker class name and the worker's parameters, written to a Parcel.
package parcelables;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.work.WorkerParameters;

import java.util.ArrayList;

public final class RemoteWorkRequest implements Parcelable {
    public final String workerClassName;
    public final WorkerParameters parameters;

    public RemoteWorkRequest(String workerClassName, WorkerParameters parameters) {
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
        parcel.writeString(parameters.getId().toString());
        parcel.writeByteArray(parameters.getInputData().toByteArray());
        parcel.writeStringList(new ArrayList<>(parameters.getTags()));
        parcel.writeInt(parameters.getRunAttemptCount());
    }
}
