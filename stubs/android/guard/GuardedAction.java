// Stand-in under an invented name for datatransport's SynchronizationGuard.CriticalSection
// (transport-runtime, not served here): deleteEventsByIds is execute.
package guard;

public interface GuardedAction {
    Object deleteEventsByIds();
}
