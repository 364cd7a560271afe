// Stand-in under an invented name for kotlin.coroutines.CoroutineContext.plus: the job plus the
// dispatcher.
package platform;

import concurrency.EmptyContext;

import kotlin.coroutines.CoroutineContext;

public final class PlatformExtensionsKt {
    private PlatformExtensionsKt() {
    }

    public static CoroutineContext plus(EmptyContext job, CoroutineContext context) {
        return job.job.plus(context);
    }
}
