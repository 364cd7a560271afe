package tasks;

import android.content.Context;

import app.ads.AdState;
import app.vpn.V2RayServiceManager;

import com.belvetec.AngApplication;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body launched when the app goes to the background while the selected server's connect
 * waits for its ad. The ad-watch rule holds: unless the ad was shown and watched to the end, the
 * connect countdown stops and the VPN is stopped.
 */
public final class BackgroundTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AngApplication application;

    public BackgroundTask(AngApplication application, Continuation continuation) {
        super(2, continuation);
        this.application = application;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BackgroundTask(this.application, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BackgroundTask task = (BackgroundTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (AdState.adShown && AdState.adCompleted) {
            return Unit.INSTANCE;
        }
        this.application.showMessage("تبلیغ کامل مشاهده نشده اما صفحه بسته شده است");
        AdState.countdownTimer.cancel();
        AdState.adCompleted = true;
        Context context = this.application.getApplicationContext();
        V2RayServiceManager.stopV2Ray(context);
        return Unit.INSTANCE;
    }
}
