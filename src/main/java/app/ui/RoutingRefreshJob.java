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

public final class RoutingRefreshJob extends SuspendBlock implements BinaryFunction {
    public final RoutingSettingActivity activity;

    public RoutingRefreshJob(RoutingSettingActivity routingSettingActivity, TaskContinuation continuation) {
        super(2, continuation);
        this.activity = routingSettingActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RoutingRefreshJob routingRefreshJob = (RoutingRefreshJob) create((TaskScope) obj, (TaskContinuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        routingRefreshJob.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        return new RoutingRefreshJob(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        DeviceInfo.throwOnFailure(obj);
        RoutingSettingActivity routingSettingActivity = this.activity;
        routingSettingActivity.refreshRules();
        ToastUtils.toastSuccess(routingSettingActivity, R.string.route_result_success);
        return UnitValue.INSTANCE;
    }
}
