// Stand-in under an invented name for a merged CameraX async function (camera-lifecycle, not served
// here): apply hands the input to the wrapped function.
package common;

import com.google.common.util.concurrent.ListenableFuture;

import futures.AsyncTransform;

public final class TaggedFunction implements AsyncTransform {
    private final AsyncTransform function;
    private final int kind;

    public TaggedFunction(AsyncTransform function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<?> apply(Object input) throws Exception {
        return function.apply(input);
    }
}
