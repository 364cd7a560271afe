// Stand-in under an invented name for a CameraX FutureCallback that completes a completer
// (camera-lifecycle, not served here): success sets its value, failure its exception.
package helpers;

import androidx.camera.core.impl.utils.futures.FutureCallback;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

public final class CompleterCallback implements FutureCallback {
    private final Completer<Object> completer;
    private final CameraX runtime;
    private final int kind;
    private final boolean flag;

    public CompleterCallback(Completer<Object> completer, CameraX runtime, int kind, boolean flag) {
        this.completer = completer;
        this.runtime = runtime;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void onSuccess(Object value) {
        completer.set(null);
    }

    @Override
    public void onFailure(Throwable t) {
        completer.setException(t);
    }
}
