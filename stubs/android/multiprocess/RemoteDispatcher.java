// Stand-in under an invented name for WorkManager's RemoteDispatcher (work-multiprocess, not served
// here): enqueueWork is execute, a call on the remote service's binder.
package multiprocess;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteDispatcher {
    void enqueueWork(IInterface service, ResultCallback callback) throws RemoteException;
}
