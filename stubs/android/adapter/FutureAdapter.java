// Stand-in under an invented name for androidx.concurrent's CallbackToFutureAdapter: getFuture hands
// on to it.
package adapter;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import future.CompleterFuture;
import future.FutureResolver;

public final class FutureAdapter {
    private FutureAdapter() {
    }

    public static CompleterFuture getFuture(FutureResolver resolver) {
        return new CompleterFuture(CallbackToFutureAdapter.getFuture(resolver));
    }
}
