// Stand-in under an invented name for kotlin.coroutines.Continuation: it is that interface.
package continuations;

import kotlin.coroutines.Continuation;

public interface TaskContinuation extends Continuation<Object> {
}
