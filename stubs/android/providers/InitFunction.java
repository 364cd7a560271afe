// Stand-in under an invented name for CameraX's provider-init function (camera-lifecycle, not served
// here): apply answers with the runtime's initialization.
package providers;

import androidx.camera.core.CameraX;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.FutureChain;
import com.google.common.util.concurrent.ListenableFuture;

public final class InitFunction implements AsyncFunction {
    private final CameraX runtime;
    private final int kind;

    public InitFunction(CameraX runtime, int kind) {
        this.runtime = runtime;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> apply(Object input) {
        return new FutureChain(runtime.initialized);
    }
}
