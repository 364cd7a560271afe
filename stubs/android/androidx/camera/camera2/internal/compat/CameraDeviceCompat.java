// Stand-in for CameraX's CameraDeviceCompat (androidx.camera.camera2.internal.compat, not served
// here): impl is the part that talks to the camera device.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;

public final class CameraDeviceCompat {
    public final CameraDeviceCompatApi28Impl impl;

    public CameraDeviceCompat(CameraDevice device, Handler handler) {
        // Always the API 28 part here; CameraX chooses the part by the device's API level.
        this.impl = new CameraDeviceCompatApi28Impl(device, handler);
    }
}
