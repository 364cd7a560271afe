// Stand-in under an invented name for the ListenableFuture that androidx.concurrent's
// CallbackToFutureAdapter.getFuture gives: it hands every call on to that future (as
// FutureChain does, under the ListenableFuture name pending.PendingResult).
package future;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.camera.core.impl.utils.futures.FutureChain;
import pending.PendingResult;

public final class CompleterFuture extends FutureChain implements PendingResult {
    public CompleterFuture(ListenableFuture<Object> future) {
        super(future);
    }
}
