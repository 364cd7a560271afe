// Stand-in for CameraX's SynchronizedCaptureSessionBaseImpl (androidx.camera.camera2.internal, not
// served here; the camera is not rebuilt). It keeps the state its open touches: the sessions being
// created (repository), the open future and completer, the surfaces it holds, and whether opening
// is disabled; finishClose marks it closed and drops it from the repository.
package androidx.camera.camera2.internal;

import android.os.Handler;
import android.util.Log;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.List;

import com.google.common.util.concurrent.ListenableFuture;

public class SynchronizedCaptureSessionBaseImpl {
    public final Object lock = new Object();
    public final Quirk forceCloseQuirk;
    public final Repository repository;
    public final Handler handler;
    public boolean openerDisabled;
    public ListenableFuture<Object> openFuture;
    public CallbackToFutureAdapter.Completer openCompleter;
    public List heldSurfaces;
    public boolean closed;

    public SynchronizedCaptureSessionBaseImpl(Repository repository, Handler handler, boolean forceClose) {
        this.repository = repository;
        this.handler = handler;
        this.forceCloseQuirk = new Quirk(forceClose);
    }

    public void debugLog(String message) {
        Log.d("SyncCaptureSessionBase", "[" + this + "] " + message);
    }

    public void holdDeferrableSurfaces(List surfaces) {
        synchronized (lock) {
            heldSurfaces = surfaces;
        }
    }

    public void finishClose() {
        synchronized (lock) {
            closed = true;
            heldSurfaces = null;
        }
        repository.remove(this);
    }

    /** Whether sessions still being created are closed before a new one opens. */
    public static final class Quirk {
        public final boolean enabled;

        public Quirk(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /** The sessions of one camera that are being created. */
    public static final class Repository {
        private final ArrayList<SynchronizedCaptureSessionBaseImpl> creating = new ArrayList<>();

        public synchronized ArrayList getCreatingSessions() {
            return new ArrayList<>(creating);
        }

        public synchronized void onCreateCaptureSession(SynchronizedCaptureSessionBaseImpl session) {
            creating.add(session);
        }

        synchronized void remove(SynchronizedCaptureSessionBaseImpl session) {
            creating.remove(session);
        }
    }
}
