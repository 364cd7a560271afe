// Stand-in under an invented name for CameraX's immediate failed future (androidx.camera, not served
// here): a future already failed with the given cause; its listeners run at once. It is
// ImmediateResult's failed kind under the ListenableFuture name pending.PendingResult.
package futures;

import pending.PendingResult;

public final class FailedFuture extends ImmediateResult implements PendingResult {
    public FailedFuture(Throwable cause, int kind) {
        super(cause, kind);
    }
}
