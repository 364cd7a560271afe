/*
 * Runs one of two startup tasks picked by taskType: an incrementAndGet on a static field, or emoji
 * loading inside a trace section.
 */
package app.lifecycle;

import android.os.Trace;

import emoji.EmojiLoader;
import tracing.TraceHelper;

import java.lang.reflect.Method;

public final class InitRunnable implements Runnable {
    public final int taskType;

    public InitRunnable(int taskType) {
        this.taskType = taskType;
    }

    @Override
    public final void run() {
        int taskType = this.taskType;
        Method method = null;
        switch (taskType) {
            case 0:
                com.google.android.gms.internal.measurement.I1_2.i.incrementAndGet();
                break;
            case 1:
                try {
                    method = TraceHelper.traceMethod;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // Loading happens only when an EmojiLoader instance already exists; otherwise
                    // the task only opens and closes the trace section.
                    boolean hasInstance = EmojiLoader.instance != null;
                    if (hasInstance) {
                        EmojiLoader.get().load();
                    }
                } finally {
                    // Closing in finally keeps the begin and end sections paired even if load
                    // throws.
                    Trace.endSection();
                }
                break;
            default:
                // Any other taskType throws a NullPointerException.
                throw null;
        }
    }
}
