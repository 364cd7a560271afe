// Plain stand-in under an invented name for CallbackToFutureAdapter.getFuture as CameraX calls it:
// hands on.
package motion;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class MotionUtils {
    private MotionUtils() {
    }

    public static ListenableFuture toFuture(CallbackToFutureAdapter.Resolver resolver) {
        return CallbackToFutureAdapter.getFuture(resolver);
    }
}
