/*
 * A Kotlin suspend lambda that picks which ad to load from the manager's adType string, calls the
 * matching load method once and returns Unit.
 */
package app.ads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the ad matching the manager's current ad type.
 */
public final class ShowAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AdManager manager;

    public ShowAdCoroutine(AdManager manager, Continuation completion) {
        super(2, completion);
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a new instance through create and runs its body right away, with Unit as
        // the resumed value.
        ShowAdCoroutine coroutine = (ShowAdCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowAdCoroutine(manager, completion);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        AdManager mgr = manager;

        String adType = mgr.adType;
        // Matching is exact and case-sensitive: only "interstitial", "rewarded" and
        // "rewarded_Interstitial" start a load. Any other value is logged, and a null adType makes
        // the switch throw NullPointerException.
        switch (adType) {
            case "interstitial":
                mgr.loadInterstitial();
                return Unit.INSTANCE;
            case "rewarded":
                mgr.loadRewarded();
                return Unit.INSTANCE;
            case "rewarded_Interstitial":
                mgr.loadRewardedInterstitial();
                return Unit.INSTANCE;
            default:
                mgr.logMessage("نوع تبلیغ ناشناخته است: " + mgr.adType);
                return Unit.INSTANCE;
        }
    }
}
