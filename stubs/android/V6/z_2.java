// Stand-in under an R8 name for kotlinx.coroutines.CoroutineScope: it is that interface.
package V6;

import kotlinx.coroutines.CoroutineScope;

public interface z_2 extends CoroutineScope {
}
