// Stand-in under an invented name for CameraX's SurfaceRequest (camera-core, not served here): source
// is the camera that asks; provideSurface hands it a surface and keeps the result listener.
package camera;

import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public class SurfaceRequestInfo {
    public interface Source {
        boolean supportsYuv();
    }

    public final Source source;
    public Surface surface;
    public Executor resultExecutor;
    public Consumer<Object> resultListener;

    public SurfaceRequestInfo(Source source) {
        this.source = source;
    }

    public void provideSurface(Surface surface, Executor executor, Consumer<Object> listener) {
        this.surface = surface;
        this.resultExecutor = executor;
        this.resultListener = listener;
    }
}
