package app.ui;

import kotlin.Unit;
import com.belvetec.vless.R;
import com.belvetec.vless.ui.RoutingSettingActivity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import helpers.DeviceInfoUtils;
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
    public final Object invoke(Object obj, Object obj2) {
        RoutingRefreshJob routingRefreshJob = (RoutingRefreshJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        routingRefreshJob.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RoutingRefreshJob(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RoutingSettingActivity routingSettingActivity = this.activity;
        routingSettingActivity.refreshRules();
        DeviceInfoUtils.toastSuccess(routingSettingActivity, R.string.route_result_success);
        return Unit.INSTANCE;
    }
}
