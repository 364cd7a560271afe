// Stand-in under an invented name for Guava's ListenableFuture (served as listenablefuture, here
// over Object): it is that interface.
package pending;

import com.google.common.util.concurrent.ListenableFuture;

public interface PendingResult extends ListenableFuture<Object> {
}
