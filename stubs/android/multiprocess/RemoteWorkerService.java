// Stand-in under an invented name for WorkManager's IListenableWorkerImpl (work-multiprocess, not
// served here): the remote worker's binder interface.
package multiprocess;

import android.os.IInterface;

public interface RemoteWorkerService extends IInterface {
    String DESCRIPTOR = "androidx.work.multiprocess.IListenableWorkerImpl";
}
