// Stand-in under an invented name for kotlinx.coroutines.Dispatchers: defaultDispatcher hands on to
// Dispatchers.Default.
package app.coroutines;

import scheduling.DefaultDispatcher;

public final class DispatcherHolder {
    public static final DefaultDispatcher defaultDispatcher = DefaultDispatcher.INSTANCE;

    private DispatcherHolder() {
    }
}
