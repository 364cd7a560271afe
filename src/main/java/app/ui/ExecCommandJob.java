package app.ui;

import base.UnitValue;
import continuations.TaskContinuation;
import coroutines.TaskScope;
import functions.BinaryFunction;
import jobs.SuspendBlock;
import result.DeviceInfo;
import state.SuspendState;

import java.util.LinkedHashSet;

public final class ExecCommandJob extends SuspendBlock implements BinaryFunction {
    public final LinkedHashSet commands;

    public ExecCommandJob(LinkedHashSet commands, TaskContinuation continuation) {
        super(2, continuation);
        this.commands = commands;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExecCommandJob) create((TaskScope) obj, (TaskContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        return new ExecCommandJob(this.commands, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
            DeviceInfo.throwOnFailure(obj);
            return Runtime.getRuntime().exec((String[]) this.commands.toArray(new String[0]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Lets the IOException from exec pass through without a throws clause.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
