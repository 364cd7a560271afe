/*
 * Loads a preset routing rule set for the given mode, saves it when one exists, then launches
 * RoutingRefreshJob in the same scope on the MainLoader dispatcher to update the screen. create
 * stores the received scope in the new instance, and invokeSuspend launches the follow-up through
 * that stored scope.
 */
package app.ui;

import base.UnitValue;
import com.belvetec.vless.ui.RoutingSettingActivity;
import continuations.TaskContinuation;
import coroutines.DispatcherHolder;
import coroutines.TaskScope;
import dispatching.MainLoader;
import functions.BinaryFunction;
import jobs.SuspendBlock;
import result.DeviceInfo;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import state.SuspendState;
import util.RuleSets;

import java.util.ArrayList;

public final class RoutingSaveJob extends SuspendBlock implements BinaryFunction {
    public final RoutingSettingActivity activity;
    public final int mode;
    /**
     * Set only by create; invokeSuspend casts it to TaskScope, so a job run without going through
     * create has no scope to launch in.
     */
    public Object scope;

    public RoutingSaveJob(RoutingSettingActivity routingSettingActivity, int i6, TaskContinuation continuation) {
        super(2, continuation);
        this.activity = routingSettingActivity;
        this.mode = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RoutingSaveJob routingSaveJob = (RoutingSaveJob) create((TaskScope) obj, (TaskContinuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        routingSaveJob.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        RoutingSaveJob routingSaveJob = new RoutingSaveJob(this.activity, this.mode, continuation);
        routingSaveJob.scope = obj;
        return routingSaveJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        DeviceInfo.throwOnFailure(obj);
        TaskScope taskScope = (TaskScope) this.scope;
        RoutingSettingActivity routingSettingActivity = this.activity;
        ArrayList presetRules = RuleSets.loadPreset(routingSettingActivity, this.mode);
        // A null preset means nothing is saved, yet the refresh and its success toast still run.
        if (presetRules != null) {
            RuleSets.save(presetRules);
        }
        DefaultScheduler defaultScheduler = DispatcherHolder.defaultDispatcher;
        // The refresh is launched in the same scope and not awaited, so this body returns before
        // the rules are shown.
        BuildersKt.launch(taskScope, MainLoader.dispatcher, CoroutineStart.DEFAULT, new RoutingRefreshJob(routingSettingActivity, null));
        return UnitValue.INSTANCE;
    }
}
