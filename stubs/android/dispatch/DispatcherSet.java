// Stand-in under an invented name for kotlinx.coroutines.Dispatchers: the default dispatcher.
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherSet {
    public static final DispatcherSet instance = new DispatcherSet();

    public final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
}
