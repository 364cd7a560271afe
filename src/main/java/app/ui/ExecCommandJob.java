package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import java.util.LinkedHashSet;

public final class ExecCommandJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LinkedHashSet commands;

    public ExecCommandJob(LinkedHashSet commands, Continuation continuation) {
        super(2, continuation);
        this.commands = commands;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExecCommandJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExecCommandJob(this.commands, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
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
