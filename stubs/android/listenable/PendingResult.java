// Stand-in under an invented name for com.google.common.util.concurrent.ListenableFuture: it extends
// it.
package listenable;

import com.google.common.util.concurrent.ListenableFuture;

public interface PendingResult extends ListenableFuture<Object> {
}
