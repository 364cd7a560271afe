package app.ui;

import base.UnitValue;
import com.belvetec.vless.R;
import com.belvetec.vless.ui.RoutingSettingActivity;
import continuations.TaskContinuation;
import coroutines.TaskScope;
import helpers.ToastUtils;
import functions.BinaryFunction;
import jobs.SuspendBlock;
import result.DeviceInfo;
import state.SuspendState;

public final class RoutingResultJob extends SuspendBlock implements BinaryFunction {
    public final boolean success;
    public final RoutingSettingActivity activity;

    public RoutingResultJob(boolean z2, RoutingSettingActivity routingSettingActivity, TaskContinuation continuation) {
        super(2, continuation);
        this.success = z2;
        this.activity = routingSettingActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RoutingResultJob routingResultJob = (RoutingResultJob) create((TaskScope) obj, (TaskContinuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        routingResultJob.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        return new RoutingResultJob(this.success, this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        DeviceInfo.throwOnFailure(obj);
        boolean z2 = this.success;
        RoutingSettingActivity routingSettingActivity = this.activity;
        if (z2) {
            routingSettingActivity.refreshRules();
            ToastUtils.toastSuccess(routingSettingActivity, R.string.route_result_success);
        } else {
            ToastUtils.toastError(routingSettingActivity, R.string.route_result_failure);
        }
        return UnitValue.INSTANCE;
    }
}
