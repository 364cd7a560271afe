package app.ui;

import com.belvetec.vless.ui.RoutingEditActivity;

/**
 * Coroutine body that closes the routing edit screen. It is launched after a routing rule is
 * removed.
 */
public final class FinishRoutingCoroutine extends B6.i_2 implements K6.p_2 {
    public final RoutingEditActivity activity;

    public FinishRoutingCoroutine(RoutingEditActivity activity, z6.c_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Builds a fresh instance and runs it once straight away with Unit as its input.
        FinishRoutingCoroutine finishRoutingCoroutine = (FinishRoutingCoroutine) j((V6.z_2) obj, (z6.c_2) obj2);
        v6.i_2 unitValue = v6.i_2.a;
        finishRoutingCoroutine.m(unitValue);
        return unitValue;
    }

    @Override
    public final z6.c_2 j(Object obj, z6.c_2 continuation) {
        return new FinishRoutingCoroutine(this.activity, continuation);
    }

    @Override
    public final Object m(Object obj) {
        A6.a_2 coroutineSingletons = A6.a_2.COROUTINE_SUSPENDED;
        D.d_2.y(obj);
        this.activity.finish();
        return v6.i_2.a;
    }
}
