// Stand-in under an R8 name for kotlin.coroutines.jvm.internal.SuspendLambda: it extends it; j is
// create and m is invokeSuspend. Its callers read the receiver as a V6.z_2 scope and the completion
// as a z6.c_2, so the real create() hands the real ones on under those names.
package B6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public abstract class i_2 extends SuspendLambda implements z6.c_2 {
    public i_2(int arity, z6.c_2 completion) {
        super(arity, completion);
    }

    public abstract z6.c_2 j(Object value, z6.c_2 completion);

    public abstract Object m(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return m(result);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (value instanceof CoroutineScope && !(value instanceof V6.z_2)) {
            CoroutineScope scope = (CoroutineScope) value;
            value = (V6.z_2) scope::getCoroutineContext;
        }
        z6.c_2 named;
        if (completion instanceof z6.c_2) {
            named = (z6.c_2) completion;
        } else {
            Continuation<Object> real = (Continuation<Object>) completion;
            named = new z6.c_2() {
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
        return (Continuation<Unit>) (Continuation<?>) j(value, named);
    }
}
