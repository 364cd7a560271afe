// Plain stand-in for CameraX's ProcessCameraProvider (androidx.camera.lifecycle, camera-* is not
// served): binds use cases to a lifecycle owner and keeps what is bound; lock guards its
// initialization.
package androidx.camera.lifecycle;

import android.util.Size;

import androidx.lifecycle.LifecycleOwner;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;

import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
    public final Object lock = new Object();
    public final Repository cameraRepository = new Repository();
    public int operatingMode;

    public static void setOperatingMode(ProcessCameraProvider provider, int mode) {
        provider.operatingMode = mode;
    }

    /**
     * The owner and selector are ignored, and each call makes a new Camera. Every Preview is given
     * a fixed 1280x720 size. CameraX's version checks for the main thread first.
     */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, Object... useCases) {
        Camera camera = new Camera();
        for (Object useCase : useCases) {
            cameraRepository.bound.add(useCase);
            if (useCase instanceof Preview) {
                ((Preview) useCase).onBound(new Size(1280, 720));
            }
        }
        return camera;
    }

    /** The use cases bound to the camera. */
    public static final class Repository {
        public final List<Object> bound = new ArrayList<>();

        public void unbindAll() {
            bound.clear();
        }
    }
}
