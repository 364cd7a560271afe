// Stand-in under an invented name for kotlinx.coroutines.Dispatchers' holder: the default
// dispatcher.
package concurrency;

import scheduling.Dispatcher;

public final class DispatcherProvider {
    public static final Dispatcher dispatcher = new Dispatcher();

    private DispatcherProvider() {
    }
}
