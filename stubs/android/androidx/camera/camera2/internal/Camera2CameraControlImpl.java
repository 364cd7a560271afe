// Plain stand-in for CameraX's Camera2CameraControlImpl (androidx.camera.camera2.internal, camera-*
// is not served): its session callback (the capture callbacks and the executor each runs on) and
// the ids of its session updates; with the capture callback set that tells result listeners.
package androidx.camera.camera2.internal;

import android.hardware.camera2.TotalCaptureResult;
import android.util.ArrayMap;

import java.util.HashSet;

public final class Camera2CameraControlImpl {
    public final CameraControlSessionCallback sessionCallback = new CameraControlSessionCallback();
    private long updateId;

    public synchronized long nextUpdateId() {
        return ++updateId;
    }

    public static final class CameraControlSessionCallback {
        public final HashSet callbacks = new HashSet();
        public final ArrayMap callbackExecutors = new ArrayMap();
    }

    /** The listeners of capture results. */
    public static final class CameraCaptureCallbackSet {
        public final HashSet listeners = new HashSet();
    }

    /** true once the listener is done and may be removed. */
    public interface CaptureResultListener {
        boolean onCaptureResult(TotalCaptureResult result);
    }
}
