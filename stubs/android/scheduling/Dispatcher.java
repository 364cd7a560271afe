// Stand-in under an invented name for kotlinx.coroutines' default dispatcher type: hands on to
// Dispatchers.Default like DefaultDispatcher.
package scheduling;

public class Dispatcher extends DefaultDispatcher {
}
