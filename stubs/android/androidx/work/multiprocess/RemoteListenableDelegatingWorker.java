// Stand-in for androidx.work.multiprocess.RemoteListenableDelegatingWorker (work-multiprocess, not
// served here): a worker that runs another worker in a remote process; workerParameters holds its
// parameters.
package androidx.work.multiprocess;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public abstract class RemoteListenableDelegatingWorker extends ListenableWorker {
    public final WorkerParameters workerParameters;

    public RemoteListenableDelegatingWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.workerParameters = workerParameters;
    }
}
