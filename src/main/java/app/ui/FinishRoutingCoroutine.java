/*
 * Runs as a coroutine that closes a RoutingEditActivity, launched by RemoveRoutingItemCoroutine on
 * the main dispatcher after the routing list is saved. invoke builds a fresh instance bound to the
 * given continuation through create and runs it straight away, since the body has no suspension
 * point.
 */
package app.ui;

import com.belvetec.vless.ui.RoutingEditActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FinishRoutingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoutingEditActivity activity;

    public FinishRoutingCoroutine(RoutingEditActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        FinishRoutingCoroutine finishRoutingCoroutine = (FinishRoutingCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        finishRoutingCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FinishRoutingCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before the activity is touched.
        ResultKt.throwOnFailure(result);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
