// Plain stand-in for CameraX's Camera2CameraImpl (camera-* is not served): which use cases are
// attached and active, and the repeating surface.
package camera2impl;

import android.util.Log;

import config.UseCaseAttachment;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CameraImpl {
    public final String cameraId;
    public final UseCaseTracker useCaseTracker = new UseCaseTracker();
    public RepeatingSurface repeatingSurface;
    public int sessionConfigUpdates;

    public CameraImpl(String cameraId) {
        this.cameraId = cameraId;
    }

    public static String surfaceId(RepeatingSurface surface) {
        return surface.name + surface.hashCode();
    }

    public void debugLog(String message, Throwable cause) {
        Log.d("Camera2CameraImpl", "{Camera@" + cameraId + "} " + message, cause);
    }

    /** The session is rebuilt from the use cases still attached. */
    public void updateSessionConfig() {
        sessionConfigUpdates++;
    }

    /** The use cases by id. */
    public static final class UseCaseTracker {
        public final Map<String, UseCaseAttachment> attachments = new LinkedHashMap<>();

        public Boolean isAttached(String id) {
            UseCaseAttachment attachment = attachments.get(id);
            return attachment != null && attachment.attached;
        }
    }
}
