package app.ui;

import com.belvetec.vless.ui.RoutingSettingActivity;

/**
 * The coroutine body that ClickActionListener kind 1 launches: runs RoutingUpdater.kt's
 * routingUpdater (import the rule text, then report on Main).
 */
public final class RoutingUpdater extends B6.i_2 implements K6.p_2 {
    public final String text;
    public final RoutingSettingActivity activity;
    public int label;

    public RoutingUpdater(String text, RoutingSettingActivity activity, z6.c_2 continuation) {
        super(2, continuation);
        this.text = text;
        this.activity = activity;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((RoutingUpdater) j(obj, (z6.c_2) obj2)).m(v6.i_2.a);
    }

    @Override
    public final z6.c_2 j(Object obj, z6.c_2 continuation) {
        return new RoutingUpdater(text, activity, continuation);
    }

    @Override
    public final Object m(Object obj) {
        if (label == 0) {
            D.d_2.y(obj);
            label = 1;
            Object r = RoutingUpdaterKt.routingUpdater(text, activity, this);
            if (r == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) return r;
        } else {
            D.d_2.y(obj);
        }
        return kotlin.Unit.INSTANCE;
    }
}
