// Plain stand-in for CameraX's Camera2CameraControlImpl (camera-* is not served): its capture
// callbacks and the ids of its session updates.
package camera2impl;

import registry.CallbackRegistry;

public final class ControlSession {
    public final CallbackRegistry callbackRegistry = new CallbackRegistry();
    private long updateId;

    public synchronized long nextUpdateId() {
        return ++updateId;
    }
}
