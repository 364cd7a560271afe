/*
 * Ends the ad step without an ad. invoke builds a fresh copy through create and runs its body at
 * once, returning Unit. The body only calls dismiss on the AdManager and never suspends.
 */
package app.ads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Launched when no ad is due (ads turned off by the server, or the last ad too recent): the ad
 * step ends without an ad.
 */
public final class RetryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AdManager manager;

    public RetryCoroutine(AdManager manager, Continuation completion) {
        super(2, completion);
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RetryCoroutine coroutine = (RetryCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RetryCoroutine(manager, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // dismiss is the same call VpnCountdownTimer makes when its countdown ends, reached here
        // without any ad shown.
        manager.dismiss();
        return Unit.INSTANCE;
    }
}
