// Stand-in under an R8 name for kotlin.coroutines.Continuation: it is that interface.
package z6;

import kotlin.coroutines.Continuation;

public interface c_2 extends Continuation<Object> {
}
