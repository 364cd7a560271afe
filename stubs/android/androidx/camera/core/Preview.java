// Plain stand-in for CameraX's Preview (androidx.camera.core, camera-* is not served): the preview use
// case; once bound, it asks its surface provider for a surface on its callback executor. Builder
// holds the options being set.
package androidx.camera.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.PreviewConfig;

import java.util.concurrent.Executor;

public final class Preview {
    public static final Executor DEFAULT_CALLBACK_EXECUTOR = command -> new Handler(Looper.getMainLooper()).post(command);

    public final PreviewConfig settings;
    public Executor callbackExecutor;
    public SurfaceProvider surfaceProvider;

    public Preview(PreviewConfig settings) {
        this.settings = settings;
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        // Only stores the provider here; when already bound, CameraX's setSurfaceProvider also
        // asks the new provider for a surface.
        this.surfaceProvider = provider;
    }

    /** The camera is bound: the provider is asked for a surface of the camera's size. */
    public void onBound(Size resolution) {
        SurfaceProvider provider = surfaceProvider;
        if (provider != null) {
            callbackExecutor.execute(() -> provider.onSurfaceRequested(new SurfaceRequest(resolution)));
        }
    }

    /** Answers a preview's request for a surface. */
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    public static final class Builder {
        public final MutableOptionsBundle options = MutableOptionsBundle.create();

        /**
         * kind is ignored; CameraX's Preview.Builder takes no argument.
         */
        public Builder(int kind) {
        }
    }
}
