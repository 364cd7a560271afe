// Stand-in under an invented name for kotlinx.coroutines.Dispatchers: defaultDispatcher is the real
// default scheduler (Dispatchers.Default).
package coroutines;

import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class DispatcherHolder {
    public static final DefaultScheduler defaultDispatcher = DefaultScheduler.INSTANCE;

    private DispatcherHolder() {
    }
}
