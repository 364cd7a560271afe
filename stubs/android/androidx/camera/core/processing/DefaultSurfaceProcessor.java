// Stand-in for CameraX's DefaultSurfaceProcessor (androidx.camera.core.processing, camera-core, not
// served here): state is its GL renderer; submit runs a task on the GL executor, or the fallback
// when the executor refuses it.
package androidx.camera.core.processing;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import camera.OutputConfig;
import gl.InputFormat;

public class DefaultSurfaceProcessor {
    /** The renderer's state, touched only on glThread. */
    public static class State {
        public final AtomicBoolean initialized = new AtomicBoolean(false);
        public Thread glThread;
        public InputFormat inputFormat = InputFormat.DEFAULT;
        public OutputConfig currentConfig;

        public void reconfigure(OutputConfig config) {
            currentConfig = config;
        }
    }

    public final State state = new State();
    private final Executor glExecutor;

    public DefaultSurfaceProcessor(Executor glExecutor) {
        this.glExecutor = glExecutor;
    }

    public void init(OutputConfig config) {
        state.glThread = Thread.currentThread();
        state.currentConfig = config;
        state.initialized.set(true);
    }

    public void submit(Runnable task, Runnable fallback) {
        try {
            glExecutor.execute(task);
        } catch (RejectedExecutionException e) {
            fallback.run();
        }
    }
}
