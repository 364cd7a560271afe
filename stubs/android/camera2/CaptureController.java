// Stand-in under an invented name for CameraX's Camera2 capture-session controller (camera-camera2,
// not served here): reset clears it, startSession opens a new session and reports when it is open.
package camera2;

import androidx.concurrent.futures.ResolvableFuture;

import androidx.camera.core.impl.utils.futures.FutureChain;
import com.google.common.util.concurrent.ListenableFuture;

public class CaptureController {
    private ResolvableFuture<Object> session;

    public void reset() {
        session = null;
    }

    public ListenableFuture<Object> startSession() {
        session = ResolvableFuture.create();
        session.set(null);
        return new FutureChain(session);
    }
}
