// Plain stand-in for a play-services-measurement task (not served): records on the worker the
// screen that was left and when.
package app.lifecycle;

public final class ScreenExitTask implements Runnable {
    private final ScreenTracker tracker;
    private final ScreenInfo screen;
    private final long time;

    public ScreenExitTask(ScreenTracker tracker, ScreenInfo screen, long time, int kind, boolean manual) {
        this.tracker = tracker;
        this.screen = screen;
        this.time = time;
    }

    @Override
    public void run() {
        tracker.exitedScreen = screen;
        tracker.exitedAt = time;
    }
}
