// Plain stand-in for the play-services-measurement exposure tracker (not served): when a screen
// was last shown.
package app.lifecycle;

public final class ExposureTracker {
    public final MeasurementService service;
    public long exposedAt;

    public ExposureTracker(MeasurementService service) {
        this.service = service;
    }
}
