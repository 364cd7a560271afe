// Stand-in under an invented name for WorkManager's IWorkManagerImplCallback (work-multiprocess, not
// served here): the binder the remote side answers through.
package multiprocess;

import android.os.IInterface;

public interface ResultCallback extends IInterface {
}
