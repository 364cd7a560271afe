// Stand-in under an invented name for androidx.concurrent.futures.CallbackToFutureAdapter.Completer:
// it hands on to the real one.
package concurrent;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public class Completer {
    private final CallbackToFutureAdapter.Completer<Object> completer;

    public Completer(CallbackToFutureAdapter.Completer<Object> completer) {
        this.completer = completer;
    }

    public boolean set(Object value) {
        return completer.set(value);
    }

    public boolean setException(Throwable t) {
        return completer.setException(t);
    }

    public void addCancellationListener(Runnable runnable, Executor executor) {
        completer.addCancellationListener(runnable, executor);
    }
}
