// Stand-in under an invented name for CameraX's capture session (camera-camera2 is not served
// here): its lock, its state, the tracker of pending requests, and release.
package app.camera;

public class SessionController {
    public final Object lock = new Object();
    public final Tracker tracker = new Tracker();
    public SessionStates state = SessionStates.UNINITIALIZED;

    public void release() {
        synchronized (lock) {
            tracker.reset();
            state = SessionStates.RELEASED;
        }
    }

    public static class Tracker {
        private int pending;

        public synchronized void reset() {
            pending = 0;
        }
    }
}
