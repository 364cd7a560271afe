package app.vpn;

import functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.util.Log;

import kotlin.coroutines.Continuation;
import core.UnitValue;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import result.DeviceInfo;

/**
 * Coroutine body that waits on the holder's process and logs when it exits. invoke runs it
 * synchronously on the caller's thread.
 */
public final class ProcessWatchTask extends SuspendLambda implements Function2 {

    public final ProcessRunner holder;

    public ProcessWatchTask(ProcessRunner runner, Continuation continuation) {
        super(2, continuation);
        this.holder = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            DeviceInfo.throwOnFailure(obj);
            // The sleep and waitFor both block the calling thread. An interrupt is rethrown
            // unchecked through sneakyThrow.
            Thread.sleep(50L);
            Log.i("com.belvetec.vless", "runProcess check");
            Process process = this.holder.process;
            // With no process, both log lines are written straight away.
            if (process != null) {
                Integer numValueOf = new Integer(process.waitFor());
            }
            Log.i("com.belvetec.vless", "runProcess exited");
            return UnitValue.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProcessWatchTask(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProcessWatchTask processWatchTask = (ProcessWatchTask) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        processWatchTask.invokeSuspend(unitValue);
        return unitValue;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
