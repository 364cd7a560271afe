// Stand-in under an R8 name for kotlinx.coroutines' default dispatcher (Dispatchers.Default): hands
// on to it through scheduling.DefaultDispatcher.
package c7;

public final class e_2 extends scheduling.DefaultDispatcher {
    public static final e_2 INSTANCE = new e_2();

    private e_2() {
    }
}
