// Stand-in under an invented name for kotlinx.coroutines.Dispatchers: defaultDispatcher hands on to
// Dispatchers.Default.
package coroutines;

import scheduling.DefaultDispatcher;

public final class CoroutineDispatchers {
    public static final DefaultDispatcher defaultDispatcher = DefaultDispatcher.INSTANCE;

    private CoroutineDispatchers() {
    }
}
