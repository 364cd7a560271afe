// Plain stand-in for a play-services-measurement task (not served): reports on the worker the
// current screen (kind 0) or the activity just resumed (kind 1).
package app.lifecycle;

public final class ScreenTrackerTask implements Runnable {
    private final ScreenTracker tracker;
    private final int kind;

    public ScreenTrackerTask(ScreenTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (tracker.lock) {
            if (kind == 1) {
                tracker.reportedActivity = tracker.currentActivity;
            } else {
                tracker.reportedScreen = tracker.currentScreen;
            }
        }
    }
}
