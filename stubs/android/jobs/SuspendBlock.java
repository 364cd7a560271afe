// Stand-in under an invented name for kotlin.coroutines.jvm.internal.SuspendLambda: it extends it.
// Its callers write create() over TaskContinuation and read the receiver as a TaskScope, so the
// real create() hands the real completion and scope on under those names.
package jobs;

import continuations.TaskContinuation;
import coroutines.TaskScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public abstract class SuspendBlock extends SuspendLambda implements TaskContinuation {
    public SuspendBlock(int arity, TaskContinuation completion) {
        super(arity, completion);
    }

    public abstract TaskContinuation create(Object value, TaskContinuation completion);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (value instanceof CoroutineScope && !(value instanceof TaskScope)) {
            CoroutineScope scope = (CoroutineScope) value;
            value = (TaskScope) scope::getCoroutineContext;
        }
        TaskContinuation named;
        if (completion instanceof TaskContinuation) {
            named = (TaskContinuation) completion;
        } else {
            Continuation<Object> real = (Continuation<Object>) completion;
            named = new TaskContinuation() {
                @Override
                public CoroutineContext getContext() {
                    return real.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    real.resumeWith(result);
                }
            };
        }
        return (Continuation<Unit>) (Continuation<?>) create(value, named);
    }
}
