// Plain stand-in for CameraX's Camera2CameraControlImpl.CameraControlSessionCallback (camera-* is
// not served): the capture callbacks and the executor each runs on.
package registry;

import android.util.ArrayMap;

import java.util.HashSet;

public final class CallbackRegistry {
    public final HashSet callbacks = new HashSet();
    public final ArrayMap callbackExecutors = new ArrayMap();
}
