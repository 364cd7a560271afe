// Plain stand-in for CameraX's session-update request (androidx.camera.camera2.internal, camera-* is
// not served): the stand-in camera has no capture pipeline, so an update is complete as soon as it
// is made.
package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class UpdateRequest implements CallbackToFutureAdapter.Resolver<Long> {
    public final Camera2CameraControlImpl session;
    public final long updateId;

    public UpdateRequest(Camera2CameraControlImpl session, long updateId) {
        this.session = session;
        this.updateId = updateId;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Long> completer) {
        completer.set(updateId);
        return "updateSessionConfig " + updateId;
    }
}
