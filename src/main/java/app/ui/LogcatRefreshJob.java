/*
 * Coroutine body that replaces the Logcat screen's log lists with a new list, refreshes the
 * adapter and stops the pull-to-refresh spinner, running straight through without suspending.
 */
package app.ui;

import com.belvetec.vless.ui.LogcatActivity;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LogcatRefreshJob extends SuspendLambda implements Function2 {
    public final LogcatActivity activity;
    public final List logs;

    public LogcatRefreshJob(LogcatActivity logcatActivity, List list, Continuation continuation) {
        super(2, continuation);
        this.activity = logcatActivity;
        this.logs = list;
    }

    /**
     * Builds a fresh job for the given continuation with the same activity and list. The scope
     * argument is not kept.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LogcatRefreshJob(this.activity, this.logs, continuation);
    }

    /**
     * Creates a new instance and runs its body at once with Unit, then returns Unit whatever the
     * body yields.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        LogcatRefreshJob logcatRefreshJob = (LogcatRefreshJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        logcatRefreshJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value holds a failure, before any activity field is touched.
        ResultKt.throwOnFailure(obj);
        List list = this.logs;
        this.activity.allLogs = w6.i_2.j0(list);
        this.activity.displayedLogs = w6.i_2.j0(list);
        // The adapter is notified only after both fields hold the new values. Calling getValue on
        // the Lazy creates the adapter on first use.
        LogAdapter logAdapter = (LogAdapter) this.activity.adapterLazy.getValue();
        logAdapter.notifyDataSetChanged();
        // The refresh indicator is turned off last, once the data and adapter are updated.
        this.activity.getBinding().refreshLayout.setRefreshing(false);
        return Unit.INSTANCE;
    }
}
