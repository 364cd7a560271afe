// Plain stand-in for CameraX's CaptureSession (androidx.camera.camera2.internal, camera-camera2 is
// not served here): its lock, its state, the tracker of pending requests, and release; State holds
// the states in order, with their ordinal and name.
package androidx.camera.camera2.internal;

public class CaptureSession {
    public final Object lock = new Object();
    public final Tracker tracker = new Tracker();
    public State state = State.UNINITIALIZED;

    /**
     * Goes straight to RELEASED here; CameraX's CaptureSession release returns a future and passes
     * through RELEASING from OPENED.
     */
    public void release() {
        synchronized (lock) {
            tracker.reset();
            state = State.RELEASED;
        }
    }

    public static class Tracker {
        private int pending;

        public synchronized void reset() {
            pending = 0;
        }
    }

    public enum State {
        UNINITIALIZED,
        INITIALIZED,
        GET_SURFACE,
        OPENING,
        OPENED,
        CLOSED,
        RELEASING,
        RELEASED;

        public static int ordinalOf(State state) {
            return state.ordinal();
        }

        public static String nameOf(State state) {
            return state.name();
        }
    }
}
