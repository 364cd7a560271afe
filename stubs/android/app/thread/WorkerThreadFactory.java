// Stand-in under an invented name for a library's ThreadFactory: each thread runs its task.
package app.thread;

import java.util.concurrent.ThreadFactory;

public class WorkerThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable task) {
        return new Thread(task);
    }
}
