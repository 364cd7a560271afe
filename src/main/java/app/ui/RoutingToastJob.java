/*
 * Coroutine body that reports the result of a routing-settings action on the activity: on success
 * it reloads the settings and shows a success toast, and otherwise it shows an error toast.
 */
package app.ui;

import com.belvetec.vless.ui.RoutingSettingActivity;

import helpers.ToastUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.belvetec.vless.R;

public final class RoutingToastJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final RoutingSettingActivity activity;

    public RoutingToastJob(boolean enabled, RoutingSettingActivity routingSettingActivity, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.activity = routingSettingActivity;
    }

    /**
     * Copies enabled and activity into a new job for the given continuation. The first argument is
     * ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RoutingToastJob(this.enabled, this.activity, continuation);
    }

    /**
     * Runs the body at once on a fresh instance and returns Unit. The body never suspends.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        RoutingToastJob routingToastJob = (RoutingToastJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        routingToastJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown here, so neither toast appears.
        ResultKt.throwOnFailure(result);
        RoutingSettingActivity routingSettingActivity = this.activity;
        // enabled is the success flag fixed at construction. On success the reload runs before the
        // toast. On failure the screen is left as it is and only the error toast shows.
        if (this.enabled) {
            routingSettingActivity.reloadSettings();
            ToastUtils.toastSuccess(routingSettingActivity, R.string.toast_success);
        } else {
            ToastUtils.toastError(routingSettingActivity, R.string.toast_failure);
        }
        return Unit.INSTANCE;
    }
}
