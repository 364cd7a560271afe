// Plain stand-in for the play-services-measurement engagement tracker (not served): the time the
// app has been in the foreground.
package app.lifecycle;

public final class EngagementTracker {
    public final MeasurementService service;
    public long resumedAt;
    public long engagedMillis;

    public EngagementTracker(MeasurementService service) {
        this.service = service;
    }
}
