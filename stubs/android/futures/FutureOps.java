// Stand-in under an invented name for CameraX's Futures helpers (camera-core, not served here):
// immediate is immediateFuture, chain is transformAsync.
package futures;

import androidx.concurrent.futures.ResolvableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import listenable.PendingResult;

public final class FutureOps {
    private FutureOps() {
    }

    public static PendingResult immediate(Object value) {
        return new ImmediateResult(value);
    }

    /** Once start is done, applies function to its value on executor; the result follows the future function returns. */
    public static FutureChain chain(FutureChain start, AsyncTransform function, Executor executor) {
        ResolvableFuture<Object> result = ResolvableFuture.create();
        start.addListener(() -> {
            try {
                result.setFuture(function.apply(start.get()));
            } catch (ExecutionException e) {
                result.setException(e.getCause());
            } catch (Throwable t) {
                result.setException(t);
            }
        }, executor);
        return new FutureChain(result);
    }
}
