package app.ui;

import com.belvetec.vless.ui.MainActivity;

import A6.a_2;

import B6.i_2;

import K6.p_2;

import V6.z_2;

import z6.c_2;

/**
 * Coroutine step that reloads the server list. j builds a fresh instance for each continuation, so
 * runs do not share state.
 */
public final class MainActivityCoroutine extends i_2 implements p_2 {
    public final MainActivity activity;

    public MainActivityCoroutine(MainActivity mainActivity, c_2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((MainActivityCoroutine) j((z_2) obj, (c_2) obj2)).m(v6.i_2.a);
    }

    @Override
    public final c_2 j(Object obj, c_2 continuation) {
        return new MainActivityCoroutine(this.activity, continuation);
    }

    @Override
    public final Object m(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        D.d_2.y(obj);
        // The body has no suspension point, so it finishes in a single call to m.
        this.activity.getViewModel().reloadServers();
        return v6.i_2.a;
    }
}
