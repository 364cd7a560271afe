/*
 * Coroutine body that waits for the process held by a ProcessRunner to exit, logging before and
 * after the wait. It reads holder.process only after a short pause.
 */
package app.vpn;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ProcessWatchTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ProcessRunner holder;

    public ProcessWatchTask(ProcessRunner runner, Continuation continuation) {
        super(2, continuation);
        this.holder = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            // A process stored during this 50 ms pause is still seen by the read below, but one
            // stored later is not.
            Thread.sleep(50L);
            Log.i("com.belvetec.vless", "runProcess check");
            Process process = this.holder.process;
            if (process != null) {
                // Blocks the executing thread until the process exits; with no process, the exit
                // message is logged at once.
                process.waitFor();
            }
            Log.i("com.belvetec.vless", "runProcess exited");
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // InterruptedException from sleep or waitFor propagates unchecked.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Every copy shares the same holder, so all of them watch the same process field.
        return new ProcessWatchTask(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ProcessWatchTask processWatchTask = (ProcessWatchTask) create((CoroutineScope) scope, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        processWatchTask.invokeSuspend(unitValue);
        return unitValue;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
