// Plain stand-in for a quickie QR scanner lambda (not served), kind 2: the torch button turns the
// bound camera's torch on or off.
package io.github.g00fy2.quickie;

import androidx.camera.core.Camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TorchToggle implements Function0<Unit> {
    public final Camera camera;
    public final int kind;

    public TorchToggle(Camera camera, int kind) {
        this.camera = camera;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        Camera.TorchControl control = camera.cameraInternal.torchControl;
        control.enableTorch(!Integer.valueOf(1).equals(control.torchInfo.getTorchState().getValue()));
        return Unit.INSTANCE;
    }
}
