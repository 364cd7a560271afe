// Stand-in under an invented name for a merged CameraX async function (camera-lifecycle, not served
// here): apply hands the input to the wrapped function.
package common;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.camera.core.impl.utils.futures.AsyncFunction;

public final class TaggedFunction implements AsyncFunction {
    private final AsyncFunction function;
    private final int kind;

    public TaggedFunction(AsyncFunction function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<?> apply(Object input) throws Exception {
        return function.apply(input);
    }
}
