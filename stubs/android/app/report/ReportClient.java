// Stand-in under an invented name for a play-services client of a reporting service: getService is
// the proxy it was connected with.
package app.report;

import app.client.ServiceClient;

public class ReportClient extends ServiceClient {
    private final ReportServiceProxy service;

    public ReportClient(ReportServiceProxy service) {
        this.service = service;
    }

    @Override
    public ReportServiceProxy getService() {
        return service;
    }
}
