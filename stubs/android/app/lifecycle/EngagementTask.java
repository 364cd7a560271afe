// Plain stand-in for a play-services-measurement task (not served): on the worker, a resume
// (kind 0) starts the engagement clock and a pause (kind 1) adds the time since.
package app.lifecycle;

public final class EngagementTask implements Runnable {
    private final EngagementTracker tracker;
    private final long time;
    private final int kind;

    public EngagementTask(EngagementTracker tracker, long time, int kind) {
        this.tracker = tracker;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            tracker.resumedAt = time;
        } else if (tracker.resumedAt > 0) {
            tracker.engagedMillis += time - tracker.resumedAt;
            tracker.resumedAt = 0;
        }
    }
}
