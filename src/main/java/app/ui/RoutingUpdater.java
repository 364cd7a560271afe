/*
 * A two-state suspend block that calls routingUpdater with the rule text and the activity. invoke
 * builds a fresh copy through create and starts it. label records whether the call has been made,
 * so a resume after suspension goes straight to returning Unit.
 */
package app.ui;

import com.belvetec.vless.ui.RoutingSettingActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body that ClickActionListener kind 1 launches: runs RoutingUpdater.kt's
 * routingUpdater (import the rule text, then report on Main).
 */
public final class RoutingUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String text;
    public final RoutingSettingActivity activity;
    public int label;

    public RoutingUpdater(String text, RoutingSettingActivity activity, Continuation continuation) {
        super(2, continuation);
        this.text = text;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RoutingUpdater) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RoutingUpdater(text, activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // label is set before the call so that, if routingUpdater suspends, the resume takes
            // the else branch instead of calling it again.
            label = 1;
            Object r = RoutingUpdaterKt.routingUpdater(text, activity, this);
            // Returning the suspension marker tells the caller the work is still running; this
            // instance is later resumed as the continuation.
            if (r == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) return r;
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
