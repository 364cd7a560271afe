/*
 * Reloads the routing rule list on the activity and then shows a success toast, as a coroutine
 * body. invoke builds a copy bound to the given continuation, runs its body once with Unit and
 * returns Unit whatever the body returned, so it never reports suspension. RoutingSaveJob launches
 * it once a preset has been handled.
 */
package app.ui;

import kotlin.Unit;
import com.belvetec.vless.R;
import com.belvetec.vless.ui.RoutingSettingActivity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import helpers.ToastUtils;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class RoutingRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoutingSettingActivity activity;

    public RoutingRefreshJob(RoutingSettingActivity routingSettingActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = routingSettingActivity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        RoutingRefreshJob routingRefreshJob = (RoutingRefreshJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        routingRefreshJob.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RoutingRefreshJob(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown here, before the activity is touched.
        ResultKt.throwOnFailure(result);
        RoutingSettingActivity routingSettingActivity = this.activity;
        // The rules are refreshed before the toast is shown.
        routingSettingActivity.refreshRules();
        ToastUtils.toastSuccess(routingSettingActivity, R.string.route_result_success);
        return Unit.INSTANCE;
    }
}
