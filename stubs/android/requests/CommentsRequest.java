// Stand-in under an invented (R8-merged) name for android.os.LocaleList.get(0): the first locale
// of a list. Hands on. Also Room's TransactionExecutor role: queued tasks run one after another on
// the executor, each scheduling the next when it ends (scheduleNext).
package requests;

import android.os.LocaleList;

import java.util.ArrayDeque;
import java.util.Locale;
import java.util.concurrent.Executor;

public final class CommentsRequest {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    private CommentsRequest() {
        this(null);
    }

    public CommentsRequest(Executor executor) {
        this.executor = executor;
    }

    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }

    public static Locale firstLocale(LocaleList list) {
        return list.get(0);
    }
}
