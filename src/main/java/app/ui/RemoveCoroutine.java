package app.ui;

import storage.RulesetStore;

/** Removes the subscription subId from the store (CopyRemoveClickListener kind 0, RemoveConfirmListener). */
public final class RemoveCoroutine extends B6.i_2 implements K6.p_2 {
    public final String subId;
    public final SubscriptionHolder holder;
    public final int position;

    public RemoveCoroutine(String subId, SubscriptionHolder holder, int position, z6.c_2 continuation) {
        super(2, continuation);
        this.subId = subId;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        RemoveCoroutine coroutine = (RemoveCoroutine) j(obj, (z6.c_2) obj2);
        v6.i_2 unitValue = v6.i_2.a;
        coroutine.m(unitValue);
        return unitValue;
    }

    @Override
    public final z6.c_2 j(Object obj, z6.c_2 continuation) {
        return new RemoveCoroutine(this.subId, this.holder, this.position, continuation);
    }

    @Override
    public final Object m(Object obj) {
        D.d_2.y(obj);
        RulesetStore.removeSubscription(this.subId);
        return v6.i_2.a;
    }
}
