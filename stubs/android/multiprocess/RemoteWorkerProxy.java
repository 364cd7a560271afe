// Stand-in under an invented name for WorkManager's IListenableWorkerImpl.Stub.Proxy
// (work-multiprocess, not served here): remote is the binder calls go to.
package multiprocess;

import android.os.IBinder;

public class RemoteWorkerProxy implements RemoteWorkerService {
    public final IBinder remote;

    public RemoteWorkerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
