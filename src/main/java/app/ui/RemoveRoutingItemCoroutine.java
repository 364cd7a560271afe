/*
 * Removes the routing entry at the activity's position from the stored rulesets, saves the list,
 * and then launches FinishRoutingCoroutine on the main dispatcher to close the screen. create
 * stores the scope it receives in value so that invokeSuspend can launch the finish step in that
 * same scope. invoke goes through create because only the fresh instance holds the scope.
 */
package app.ui;

import com.belvetec.vless.ui.RoutingEditActivity;

import java.util.ArrayList;

import storage.RulesetStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class RemoveRoutingItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final RoutingEditActivity activity;

    public RemoveRoutingItemCoroutine(RoutingEditActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        RemoveRoutingItemCoroutine routingItemCoroutine = (RemoveRoutingItemCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        routingItemCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RemoveRoutingItemCoroutine routingItemCoroutine = new RemoveRoutingItemCoroutine(this.activity, continuation);
        // value carries the coroutine scope into invokeSuspend, which uses it to launch the finish step.
        routingItemCoroutine.value = value;
        return routingItemCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        RoutingEditActivity routingEditActivity = this.activity;
        int i = routingEditActivity.getPosition();
        // A negative position skips removal, but the screen is still closed.
        if (i >= 0) {
            ArrayList routingList = RulesetStore.getRulesets();
            // A null or empty list is neither changed nor saved. A position at or past the list
            // size makes ArrayList.remove throw IndexOutOfBoundsException, so neither the save nor
            // the finish step happens.
            if (routingList != null && !routingList.isEmpty()) {
                routingList.remove(i);
                RulesetStore.saveRulesets(routingList);
            }
        }
        // finish is launched on the main dispatcher because it acts on the activity.
        BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FinishRoutingCoroutine(routingEditActivity, null));
        return Unit.INSTANCE;
    }
}
