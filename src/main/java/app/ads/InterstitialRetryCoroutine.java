/*
 * Switches the AdManager to the next ad kind when launched. invoke builds a fresh copy through
 * create and runs its body at once, discarding the body's value and returning Unit; the body never
 * suspends.
 */
package app.ads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Launched when an interstitial fails to load: the next kind, a rewarded interstitial, is
 * loaded instead.
 */
public final class InterstitialRetryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AdManager manager;

    public InterstitialRetryCoroutine(AdManager manager, Continuation completion) {
        super(2, completion);
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        InterstitialRetryCoroutine coroutine = (InterstitialRetryCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InterstitialRetryCoroutine(manager, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // adType is set before the load, so anything reading it during or after the load sees the
        // rewarded interstitial kind.
        manager.adType = "rewarded_Interstitial";
        manager.loadRewardedInterstitial();
        return Unit.INSTANCE;
    }
}
