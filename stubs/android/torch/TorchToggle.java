// Plain stand-in for a quickie QR scanner lambda (not served), kind 2: the torch button turns the
// bound camera's torch on or off.
package torch;

import cameraprovider.BoundCamera;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TorchToggle implements Function0<Unit> {
    public final BoundCamera camera;
    public final int kind;

    public TorchToggle(BoundCamera camera, int kind) {
        this.camera = camera;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        BoundCamera.TorchControl control = camera.cameraInternal.torchControl;
        control.enableTorch(!Integer.valueOf(1).equals(control.torchInfo.getTorchState().getValue()));
        return Unit.INSTANCE;
    }
}
