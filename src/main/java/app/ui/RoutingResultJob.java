/*
 * Reports the outcome of a routing update as a coroutine body: on success it reloads the rules and
 * shows a success toast, on failure it shows only an error toast. The flag and activity are copied
 * into each instance made by create, and invoke runs the body once and returns Unit.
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

public final class RoutingResultJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean success;
    public final RoutingSettingActivity activity;

    public RoutingResultJob(boolean success, RoutingSettingActivity routingSettingActivity, Continuation continuation) {
        super(2, continuation);
        this.success = success;
        this.activity = routingSettingActivity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        RoutingResultJob routingResultJob = (RoutingResultJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        routingResultJob.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Both captured values are copied, because the body reads them from the new instance, not
        // from this one.
        return new RoutingResultJob(this.success, this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown before any UI work.
        ResultKt.throwOnFailure(result);
        boolean success = this.success;
        RoutingSettingActivity routingSettingActivity = this.activity;
        if (success) {
            routingSettingActivity.refreshRules();
            ToastUtils.toastSuccess(routingSettingActivity, R.string.route_result_success);
        } else {
            ToastUtils.toastError(routingSettingActivity, R.string.route_result_failure);
        }
        return Unit.INSTANCE;
    }
}
