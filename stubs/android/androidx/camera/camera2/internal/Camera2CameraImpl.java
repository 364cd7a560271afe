// Plain stand-in for CameraX's Camera2CameraImpl (androidx.camera.camera2.internal, camera-* is not
// served): which use cases are attached and active, and the repeating surface.
package androidx.camera.camera2.internal;

import android.util.Log;

import androidx.camera.core.impl.UseCaseAttachState;

public final class Camera2CameraImpl {
    public final String cameraId;
    public final UseCaseAttachState useCaseAttachState = new UseCaseAttachState();
    public MeteringRepeatingSession meteringRepeatingSession;
    public int sessionConfigUpdates;

    public Camera2CameraImpl(String cameraId) {
        this.cameraId = cameraId;
    }

    public static String surfaceId(MeteringRepeatingSession surface) {
        return surface.name + surface.hashCode();
    }

    public void debugLog(String message, Throwable cause) {
        Log.d("Camera2CameraImpl", "{Camera@" + cameraId + "} " + message, cause);
    }

    /** The session is rebuilt from the use cases still attached. */
    public void updateSessionConfig() {
        // Only counts calls here; CameraX's Camera2CameraImpl rebuilds the capture session config
        // from the attached use cases.
        sessionConfigUpdates++;
    }
}
