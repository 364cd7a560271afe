// Plain stand-in for CameraX's Camera (androidx.camera.core, camera-* is not served): the bound
// camera, with its torch and zoom state. The stand-in camera has no flash unit.
package androidx.camera.core;

import androidx.lifecycle.MutableLiveData;

public final class Camera {
    public final Internal cameraInternal = new Internal();

    public static final class Internal {
        public final TorchControl torchControl = new TorchControl();
        public float zoomRatio = 1f;
    }

    public static final class TorchControl {
        public final TorchInfo torchInfo = new TorchInfo();

        public void enableTorch(boolean on) {
            if (!torchInfo.hasFlashUnit()) {
                // CameraX's TorchControl returns a future failed with this exception rather than
                // throwing.
                throw new IllegalStateException("No flash unit");
            }
            torchInfo.torchState.setValue(on ? 1 : 0);
        }
    }

    public static final class TorchInfo {
        final MutableLiveData<Object> torchState = new MutableLiveData<>(0);
        /**
         * Always false in this stub, so enableTorch always throws.
         */
        private final boolean flashUnit = false;

        public boolean hasFlashUnit() {
            return flashUnit;
        }

        public MutableLiveData<Object> getTorchState() {
            return torchState;
        }
    }
}
