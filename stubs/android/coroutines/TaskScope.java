// Stand-in under an invented name for kotlinx.coroutines.CoroutineScope: it is that interface.
package coroutines;

import kotlinx.coroutines.CoroutineScope;

public interface TaskScope extends CoroutineScope {
}
