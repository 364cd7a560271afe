// Stand-in under an invented name for androidx.concurrent's CallbackToFutureAdapter.Resolver (over
// Object): it is that interface.
package future;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public interface FutureResolver extends CallbackToFutureAdapter.Resolver<Object> {
}
