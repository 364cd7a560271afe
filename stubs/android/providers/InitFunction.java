// Stand-in under an invented name for CameraX's provider-init function (camera-lifecycle, not served
// here): apply answers with the runtime's initialization.
package providers;

import camera.CameraRuntime;
import futures.AsyncTransform;
import futures.FutureChain;
import listenable.PendingResult;

public final class InitFunction implements AsyncTransform {
    private final CameraRuntime runtime;
    private final int kind;

    public InitFunction(CameraRuntime runtime, int kind) {
        this.runtime = runtime;
        this.kind = kind;
    }

    @Override
    public PendingResult apply(Object input) {
        return new FutureChain(runtime.initialized);
    }
}
