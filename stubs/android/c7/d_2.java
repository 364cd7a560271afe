// Stand-in under an R8 name for kotlinx.coroutines' IO dispatcher: Z is Dispatchers.IO.
package c7;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class d_2 {
    public static final CoroutineDispatcher Z = Dispatchers.getIO();

    private d_2() {
    }
}
