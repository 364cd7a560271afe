// Stand-in under an invented name for CameraX's CameraDeviceCompat (androidx.camera, not served
// here): impl is the part that talks to the camera device.
package device;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;

import support.DeviceImpl;

public final class DeviceCompat {
    public final DeviceImpl impl;

    public DeviceCompat(CameraDevice device, Handler handler) {
        this.impl = new DeviceImpl(device, handler);
    }
}
