// Stand-in under an invented (R8-merged) name for android.os.LocaleList.get(0): the first locale
// of a list. Hands on. Also Room's TransactionExecutor role, whose scheduleNext runs the next queued
// task; nothing queues one here.
package requests;

import android.os.LocaleList;

import java.util.Locale;

public final class CommentsRequest {
    private CommentsRequest() {
    }

    public void scheduleNext() {
    }

    public static Locale firstLocale(LocaleList list) {
        return list.get(0);
    }
}
