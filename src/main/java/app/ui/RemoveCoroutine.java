/*
 * A suspend block that removes one subscription from RulesetStore. create copies subId, holder and
 * position into a fresh instance for each run. invoke creates that instance and runs its body at
 * once, with Unit as input.
 */
package app.ui;

import storage.RulesetStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Removes the subscription subId from the store (CopyRemoveClickListener kind 0, RemoveConfirmListener). */
public final class RemoveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String subId;
    public final SubscriptionHolder holder;
    public final int position;

    public RemoveCoroutine(String subId, SubscriptionHolder holder, int position, Continuation continuation) {
        super(2, continuation);
        this.subId = subId;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        RemoveCoroutine coroutine = (RemoveCoroutine) create(scope, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        // The body never suspends, so it finishes inside this call and invoke always returns Unit.
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RemoveCoroutine(this.subId, this.holder, this.position, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows if the resumed result is a failure, so nothing is removed in
        // that case.
        ResultKt.throwOnFailure(result);
        RulesetStore.removeSubscription(this.subId);
        return Unit.INSTANCE;
    }
}
