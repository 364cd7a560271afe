// Stand-in under an invented name for datatransport's Uploader (transport-runtime, not served here):
// eventStore holds the events it sends.
package scheduling;

import persistence.EventStore;

public class WorkScheduler {
    public final EventStore eventStore;

    public WorkScheduler(EventStore eventStore) {
        this.eventStore = eventStore;
    }
}
