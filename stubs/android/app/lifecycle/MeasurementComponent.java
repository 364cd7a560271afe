// Plain stand-in for a measurement-library component (play-services-measurement internals, not
// served): it has a worker thread and is ready once started. Only the members callers use.
package app.lifecycle;

public class MeasurementComponent {
    private final Worker worker;
    private boolean ready;

    public MeasurementComponent(Worker worker) {
        this.worker = worker;
    }

    public Worker getWorker() {
        return worker;
    }

    public void markReady() {
        ready = true;
    }

    public void checkReady() {
        if (!ready) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /** The thread the component's work runs on. */
    public static class Worker {
        private final Thread thread;

        public Worker(Thread thread) {
            this.thread = thread;
        }

        public void checkOnWorkerThread() {
            if (Thread.currentThread() != thread) {
                throw new IllegalStateException("Call expected from worker thread");
            }
        }
    }
}
