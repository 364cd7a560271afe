package app.ui;

import com.belvetec.vless.ui.RoutingEditActivity;

import java.util.ArrayList;

import storage.RulesetStore;

public final class RemoveRoutingItemCoroutine extends B6.i_2 implements K6.p_2 {
    public Object value;
    public final RoutingEditActivity activity;

    public RemoveRoutingItemCoroutine(RoutingEditActivity activity, z6.c_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        RemoveRoutingItemCoroutine routingItemCoroutine = (RemoveRoutingItemCoroutine) j((V6.z_2) obj, (z6.c_2) obj2);
        v6.i_2 unitValue = v6.i_2.a;
        routingItemCoroutine.m(unitValue);
        return unitValue;
    }

    @Override
    public final z6.c_2 j(Object obj, z6.c_2 continuation) {
        RemoveRoutingItemCoroutine routingItemCoroutine = new RemoveRoutingItemCoroutine(this.activity, continuation);
        // value carries the coroutine scope into m, which uses it to launch the finish step.
        routingItemCoroutine.value = obj;
        return routingItemCoroutine;
    }

    @Override
    public final Object m(Object obj) {
        A6.a_2 coroutineSingletons = A6.a_2.COROUTINE_SUSPENDED;
        D.d_2.y(obj);
        V6.z_2 coroutineScope = (V6.z_2) this.value;
        RoutingEditActivity routingEditActivity = this.activity;
        int i = routingEditActivity.getPosition();
        // A negative position removes nothing. A null or empty list is skipped, but a position at
        // or past the list size throws IndexOutOfBoundsException from remove.
        if (i >= 0) {
            ArrayList routingList = RulesetStore.getRulesets();
            if (routingList != null && !routingList.isEmpty()) {
                routingList.remove(i);
                RulesetStore.saveRulesets(routingList);
            }
        }
        // The screen is closed whether or not a rule was removed.
        V6.C_2.p(coroutineScope, a7.o_2.a, null, new FinishRoutingCoroutine(routingEditActivity, null), 2);
        return v6.i_2.a;
    }
}
