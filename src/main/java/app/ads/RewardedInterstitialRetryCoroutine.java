/*
 * Moves the AdManager to the last ad kind when launched. invoke builds a fresh copy through
 * create, runs its body at once and returns Unit; the body never suspends.
 */
package app.ads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Launched when a rewarded interstitial fails to load: the last kind, a rewarded ad, is loaded
 * instead (its failure ends the chain).
 */
public final class RewardedInterstitialRetryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AdManager manager;

    public RewardedInterstitialRetryCoroutine(AdManager manager, Continuation completion) {
        super(2, completion);
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RewardedInterstitialRetryCoroutine coroutine = (RewardedInterstitialRetryCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RewardedInterstitialRetryCoroutine(manager, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // adType becomes rewarded before loadRewarded runs. Together with
        // InterstitialRetryCoroutine this gives the order interstitial, rewarded interstitial,
        // rewarded.
        manager.adType = "rewarded";
        manager.loadRewarded();
        return Unit.INSTANCE;
    }
}
