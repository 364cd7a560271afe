// Stand-in under an R8 name for kotlinx.coroutines' MainDispatcherLoader: a is Dispatchers.Main.
package a7;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class o_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private o_2() {
    }
}
