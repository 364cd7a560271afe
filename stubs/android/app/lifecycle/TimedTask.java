// Plain stand-in for a play-services-measurement task (not served): records on the worker when a
// screen paused (kind 1, a ScreenTracker) or was exposed (kind 0, an ExposureTracker).
package app.lifecycle;

public final class TimedTask implements Runnable {
    private final Object tracker;
    private final long time;
    private final int kind;

    public TimedTask(Object tracker, long time, int kind) {
        this.tracker = tracker;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((ScreenTracker) tracker).pausedAt = time;
        } else {
            ((ExposureTracker) tracker).exposedAt = time;
        }
    }
}
