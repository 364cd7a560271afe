// Stand-in under an invented name for CameraX's initInternal task (androidx.camera.core, camera-core,
// not served here): it marks the runtime initialized and completes the completer.
package androidx.camera.core;

import android.content.Context;

import java.util.concurrent.Executor;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

public final class InitTask implements Runnable {
    private final CameraX runtime;
    private final Context context;
    private final Executor executor;
    private final int attempt;
    private final Completer<Object> completer;
    private final long startTime;

    public InitTask(CameraX runtime, Context context, Executor executor, int attempt, Completer<Object> completer, long startTime) {
        this.runtime = runtime;
        this.context = context;
        this.executor = executor;
        this.attempt = attempt;
        this.completer = completer;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        // Always succeeds here and ignores context, executor, attempt and startTime; CameraX's
        // initialization can fail and retry.
        runtime.initialized.set(null);
        completer.set(null);
    }
}
