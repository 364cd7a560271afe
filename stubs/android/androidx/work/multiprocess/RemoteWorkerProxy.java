// Stand-in under an invented name for WorkManager's IListenableWorkerImpl.Stub.Proxy (served in
// work-runtime, but package-private there): remote is the binder calls go to.
package androidx.work.multiprocess;

import android.os.IBinder;
import android.os.IInterface;

public class RemoteWorkerProxy implements IInterface {
    public final IBinder remote;

    public RemoteWorkerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
