// Stand-in under an invented name for kotlinx.coroutines' default dispatcher (Dispatchers.Default):
// hands on to it through scheduling.DefaultDispatcher.
package app.scheduling;

public final class DefaultDispatcher extends scheduling.DefaultDispatcher {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    private DefaultDispatcher() {
    }
}
