// Stand-in for WorkManager's RemoteDispatcher (androidx.work.multiprocess, work-multiprocess, not
// served here): execute is a call on the remote service's binder.
package androidx.work.multiprocess;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteDispatcher {
    void execute(IInterface service, IWorkManagerImplCallback callback) throws RemoteException;
}
