// Stand-in under an invented name for a merged CameraX FutureCallback (androidx.camera, not served
// here; kind picks the role). Kind 27: the callback of a capture session's open: a failed open
// closes the session.
package tasks;

import androidx.camera.core.impl.utils.futures.FutureCallback;

import androidx.camera.camera2.internal.SynchronizedCaptureSessionBaseImpl;

public final class TaskCallback implements FutureCallback {
    private final Object target;
    private final int kind;

    public TaskCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object value) {
    }

    @Override
    public void onFailure(Throwable error) {
        if (kind == 27) {
            SynchronizedCaptureSessionBaseImpl session = (SynchronizedCaptureSessionBaseImpl) target;
            session.debugLog("openCaptureSession failed: " + error);
            session.finishClose();
        }
    }
}
