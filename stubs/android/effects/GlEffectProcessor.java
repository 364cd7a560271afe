// Stand-in under an invented name for CameraX's effects surface processor (camera-effects, not served
// here): submit runs a task on the GL executor, or the fallback when the executor refuses it.
package effects;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import camera.OutputConfig;

public class GlEffectProcessor {
    private final Executor glExecutor;
    private OutputConfig config;

    public GlEffectProcessor(Executor glExecutor) {
        this.glExecutor = glExecutor;
    }

    public void init(OutputConfig config) {
        this.config = config;
    }

    public void submit(Runnable task, Runnable fallback) {
        try {
            glExecutor.execute(task);
        } catch (RejectedExecutionException e) {
            fallback.run();
        }
    }
}
