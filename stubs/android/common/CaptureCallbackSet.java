// Plain stand-in for CameraX's Camera2CameraControlImpl.CameraCaptureCallbackSet (camera-* is not
// served): the listeners of capture results.
package common;

import java.util.HashSet;

public final class CaptureCallbackSet {
    public final HashSet listeners = new HashSet();
}
