package app.ui;

import com.belvetec.vless.dto.ServersCache;
import com.belvetec.vless.ui.MainActivity;

import A6.a_2;

import B6.i_2;

import K6.p_2;

import V6.C_2;
import V6.z_2;

import storage.RulesetStore;

import app.vless.ui.MainViewModel;

import z6.c_2;

import java.util.Iterator;
import java.util.List;

public final class ServerCacheCoroutine extends i_2 implements p_2 {
    public Object scope;
    public final MainActivity activity;

    public ServerCacheCoroutine(MainActivity mainActivity, c_2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ServerCacheCoroutine) j((z_2) obj, (c_2) obj2)).m(v6.i_2.a);
    }

    @Override
    public final c_2 j(Object obj, c_2 continuation) {
        ServerCacheCoroutine serverCacheCoroutine = new ServerCacheCoroutine(this.activity, continuation);
        // The scope is kept so that m can launch the follow-up reload into the same scope.
        serverCacheCoroutine.scope = obj;
        return serverCacheCoroutine;
    }

    @Override
    public final Object m(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        D.d_2.y(obj);
        z_2 coroutineScope = (z_2) this.scope;
        MainViewModel viewModel = this.activity.getViewModel();
        // With no subscription and no filter, removeServersWithoutDelay is called once with an empty string.
        // Otherwise it is called once for each guid in servers.
        if (viewModel.subscriptionId.length() == 0 && viewModel.remarksFilter.length() == 0) {
            RulesetStore.removeServersWithoutDelay("");
        } else {
            Iterator it = ((List) w6.i_2.i0(viewModel.servers)).iterator();
            while (it.hasNext()) {
                ServersCache serversCache = (ServersCache) it.next();
                v6.f_2 storageLazy = RulesetStore.storage;
                RulesetStore.removeServersWithoutDelay(serversCache.getGuid());
            }
        }
        c7.e_2 dispatcher = V6.M_2.a;
        // Launched only after every clear call has returned, so the reload runs after the
        // clearing.
        C_2.p(coroutineScope, a7.o_2.a, null, new MainActivityCoroutine(this.activity, null), 2);
        return v6.i_2.a;
    }
}
