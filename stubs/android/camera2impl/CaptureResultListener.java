// Plain stand-in for CameraX's Camera2CapturePipeline result listener (camera-* is not served):
// true once the listener is done and may be removed.
package camera2impl;

import android.hardware.camera2.TotalCaptureResult;

public interface CaptureResultListener {
    boolean onCaptureResult(TotalCaptureResult result);
}
