/*
 * A coroutine body written in the form Kotlin's SuspendLambda takes. create makes a fresh task
 * bound to the same application for each launch, invoke runs that copy's invokeSuspend at once,
 * and invokeSuspend does all its work without ever suspending. It reads and writes the shared
 * AdState fields adShown, adCompleted and countdownTimer, and calls V2RayServiceManager to stop
 * the VPN.
 */
package tasks;

import app.ads.AdState;
import app.vpn.V2RayServiceManager;

import com.belvetec.AngApplication;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body launched when the app goes to the background while the selected server's connect
 * waits for its ad. The ad-watch rule holds: unless the ad was shown and watched to the end, the
 * connect countdown stops and the VPN is stopped.
 */
public final class BackgroundTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AngApplication application;

    public BackgroundTask(AngApplication application, Continuation continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.application = application;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BackgroundTask(this.application, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Works on a new instance from create, never on this one, so one launch leaves no state
        // behind for the next.
        BackgroundTask task = (BackgroundTask) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any AdState field is
        // touched.
        ResultKt.throwOnFailure(result);
        // Only both flags true lets the connect go on; an ad that was shown but not finished, or
        // never shown, falls through.
        if (AdState.adShown && AdState.adCompleted) {
            return Unit.INSTANCE;
        }
        this.application.showMessage("تبلیغ کامل مشاهده نشده اما صفحه بسته شده است");
        AdState.countdownTimer.cancel();
        // adShown is left as it is, so a later run still stops the VPN unless the ad was also
        // shown.
        AdState.adCompleted = true;
        V2RayServiceManager.stopV2Ray(this.application.getApplicationContext());
        return Unit.INSTANCE;
    }
}
