// Plain stand-in for CameraX's Preview (camera-* is not served): the preview use case; once bound,
// it asks its surface provider for a surface on its callback executor.
package camera;

import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import config.PreviewSettings;

import java.util.concurrent.Executor;

public final class PreviewUseCase {
    public static final Executor DEFAULT_CALLBACK_EXECUTOR = command -> new Handler(Looper.getMainLooper()).post(command);

    public final PreviewSettings settings;
    public Executor callbackExecutor;
    public SurfaceRequestListener surfaceProvider;

    public PreviewUseCase(PreviewSettings settings) {
        this.settings = settings;
    }

    public void setSurfaceProvider(SurfaceRequestListener provider) {
        this.surfaceProvider = provider;
    }

    /** The camera is bound: the provider is asked for a surface of the camera's size. */
    public void onBound(Size resolution) {
        SurfaceRequestListener provider = surfaceProvider;
        if (provider != null) {
            callbackExecutor.execute(() -> provider.onSurfaceRequested(new PreviewSurfaceRequest(resolution)));
        }
    }
}
