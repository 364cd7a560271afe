// Plain stand-in for CameraX's ProcessCameraProvider (camera-* is not served): binds use cases to a
// lifecycle owner and keeps what is bound.
package cameraprovider;

import android.util.Size;

import androidx.lifecycle.LifecycleOwner;

import camera.LensSelector;
import camera.PreviewUseCase;

import java.util.ArrayList;
import java.util.List;

public final class CameraProvider {
    public final Repository cameraRepository = new Repository();
    public int operatingMode;

    public static void setOperatingMode(CameraProvider provider, int mode) {
        provider.operatingMode = mode;
    }

    public BoundCamera bindToLifecycle(LifecycleOwner owner, LensSelector selector, Object... useCases) {
        BoundCamera camera = new BoundCamera();
        for (Object useCase : useCases) {
            cameraRepository.bound.add(useCase);
            if (useCase instanceof PreviewUseCase) {
                ((PreviewUseCase) useCase).onBound(new Size(1280, 720));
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
