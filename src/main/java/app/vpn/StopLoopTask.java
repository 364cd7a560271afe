/*
 * Coroutine body that stops the V2Ray core loop. It logs any Exception instead of propagating it,
 * so the caller completes with Unit.
 */
package app.vpn;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class StopLoopTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public StopLoopTask(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            // Errors and other throwables that are not Exceptions are not caught here.
            V2RayServiceManager.v2rayPoint.stopLoop();
        } catch (Exception e) {
            Log.e("com.belvetec.vless", "Failed to stop V2Ray loop", e);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value is ignored, and every copy uses arity 2.
        return new StopLoopTask(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        StopLoopTask stopLoopTask = (StopLoopTask) create((CoroutineScope) scope, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        stopLoopTask.invokeSuspend(unitValue);
        return unitValue;
    }
}
