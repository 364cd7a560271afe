// Stand-in under an invented name for work-runtime's DirectExecutor: runs a task on the calling
// thread.
package worker;

import java.util.concurrent.Executor;

public enum ImmediateExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
