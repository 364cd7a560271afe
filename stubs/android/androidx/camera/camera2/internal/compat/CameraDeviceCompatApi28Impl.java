// Stand-in for the implementation part of CameraX's CameraDeviceCompat on API 28 and up
// (androidx.camera.camera2.internal.compat, not served here): createCaptureSession hands on to the
// framework's camera device.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;

import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;

public final class CameraDeviceCompatApi28Impl {
    private final CameraDevice device;
    private final Handler handler;

    public CameraDeviceCompatApi28Impl(CameraDevice device, Handler handler) {
        this.device = device;
        this.handler = handler;
    }

    public void createCaptureSession(SessionConfigurationCompat config) throws CameraAccessExceptionCompat {
        try {
            device.createCaptureSession(config.configuration);
        } catch (CameraAccessException e) {
            throw new CameraAccessExceptionCompat(e);
        }
    }
}
