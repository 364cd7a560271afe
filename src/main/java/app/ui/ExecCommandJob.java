/*
 * Runs the collected command strings as one external process inside a coroutine and returns the
 * started Process as the coroutine's result. invoke makes a fresh copy through create, bound to
 * the given continuation, then runs its body with Unit as the resume value.
 */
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
    public final Object invoke(Object scope, Object completion) {
        return ((ExecCommandJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ExecCommandJob(this.commands, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            // The set's insertion order becomes the argument order, so the first element added is
            // the program and the rest are its arguments; an empty set makes exec throw before any
            // process starts.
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
