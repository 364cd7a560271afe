/*
 * A coroutine step that removes servers through RulesetStore.removeServersWithoutDelay and then
 * launches MainActivityCoroutine on the main dispatcher to reload the server list. create makes a
 * fresh instance and stores the scope on it, and invokeSuspend reads that scope to launch the
 * reload.
 */
package app.ui;

import com.belvetec.vless.dto.ServersCache;
import com.belvetec.vless.ui.MainActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import storage.RulesetStore;

import app.vless.ui.MainViewModel;

import kotlin.coroutines.Continuation;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ServerCacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null until create sets it. invokeSuspend casts it and launches into it, so the step must run
     * through invoke or create, not from the constructor alone.
     */
    public Object scope;
    public final MainActivity activity;

    public ServerCacheCoroutine(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ServerCacheCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ServerCacheCoroutine serverCacheCoroutine = new ServerCacheCoroutine(this.activity, continuation);
        // The scope is kept so that invokeSuspend can launch the follow-up reload into the same scope.
        serverCacheCoroutine.scope = value;
        return serverCacheCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        MainViewModel viewModel = this.activity.getViewModel();
        // With no subscription and no filter, removeServersWithoutDelay is called once with an empty string.
        // Otherwise it is called once for each guid in servers.
        if (viewModel.subscriptionId.length() == 0 && viewModel.remarksFilter.length() == 0) {
            RulesetStore.removeServersWithoutDelay("");
        } else {
            // toList copies viewModel.servers first, so the loop walks a fixed snapshot even if
            // the collection changes during removal.
            Iterator it = ((List) CollectionsKt.toList(viewModel.servers)).iterator();
            while (it.hasNext()) {
                ServersCache serversCache = (ServersCache) it.next();
                RulesetStore.removeServersWithoutDelay(serversCache.getGuid());
            }
        }
        // launch returns without waiting, so invokeSuspend finishes before the reload runs. The
        // body has no suspension point and completes in one call.
        BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new MainActivityCoroutine(this.activity, null));
        return Unit.INSTANCE;
    }
}
