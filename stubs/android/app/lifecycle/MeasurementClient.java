// Plain stand-in for a play-services-measurement internal (not served): the client whose activity
// callbacks reach the measurement service.
package app.lifecycle;

public final class MeasurementClient {
    public final MeasurementService service;

    public MeasurementClient(MeasurementService service) {
        this.service = service;
    }
}
