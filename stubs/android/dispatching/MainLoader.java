// Stand-in under an invented name for kotlinx.coroutines' MainDispatcherLoader: dispatcher is
// Dispatchers.Main.
package dispatching;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainLoader {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();

    private MainLoader() {
    }
}
