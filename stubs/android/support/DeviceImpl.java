// Stand-in under an invented name for the implementation part of CameraX's CameraDeviceCompat
// (androidx.camera, not served here): createCaptureSession hands on to the framework's camera device.
package support;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;

import exceptions.CameraAccessError;
import params.SessionConfig;

public final class DeviceImpl {
    private final CameraDevice device;
    private final Handler handler;

    public DeviceImpl(CameraDevice device, Handler handler) {
        this.device = device;
        this.handler = handler;
    }

    public void createCaptureSession(SessionConfig config) throws CameraAccessError {
        try {
            device.createCaptureSession(config.configuration);
        } catch (CameraAccessException e) {
            throw new CameraAccessError(e);
        }
    }
}
