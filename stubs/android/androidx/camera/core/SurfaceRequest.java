// Plain stand-in for CameraX's SurfaceRequest (androidx.camera.core, camera-* is not served): a
// preview's request for a surface of a size, or a camera's (source) request that provideSurface
// answers with a surface, keeping the result listener; with its TransformationInfo and the listener
// of its updates.
package androidx.camera.core;

import android.util.Size;
import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public class SurfaceRequest {
    public interface Source {
        boolean supportsYuv();
    }

    public final Size resolution;
    public final Source source;
    public Surface surface;
    public Executor resultExecutor;
    public Consumer<Object> resultListener;

    public SurfaceRequest(Size resolution) {
        this.resolution = resolution;
        this.source = null;
    }

    public SurfaceRequest(Source source) {
        this.resolution = null;
        this.source = source;
    }

    public void provideSurface(Surface surface, Executor executor, Consumer<Object> listener) {
        // Only stores these three; CameraX also hands the surface to the camera and later calls
        // the listener with a Result.
        this.surface = surface;
        this.resultExecutor = executor;
        this.resultListener = listener;
    }

    /** yuvRequested tells whether the output asks for YUV input. */
    public static final class TransformationInfo {
        public final boolean yuvRequested;

        public TransformationInfo(boolean yuvRequested) {
            this.yuvRequested = yuvRequested;
        }
    }

    /** onTransformationInfoUpdate receives the new transformation info. */
    public interface TransformationInfoListener {
        void onTransformationInfoUpdate(TransformationInfo info);
    }
}
