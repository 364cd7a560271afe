// Stand-in under an invented name for kotlinx.coroutines.SupervisorJob(): a job with no parent.
package concurrency;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class EmptyContext {
    public final CompletableJob job = SupervisorKt.SupervisorJob(null);
}
