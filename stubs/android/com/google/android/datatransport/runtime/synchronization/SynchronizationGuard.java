// Stand-in for datatransport's SynchronizationGuard (transport-runtime, not served here): only its
// CriticalSection, whose execute runs under the guard.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection {
        Object execute();
    }
}
