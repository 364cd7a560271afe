/*
 * Coroutine body that shows one of two toast messages on the URL-scheme screen. The message
 * depends on whether the two counts it was built with add up to more than zero. invoke uses create
 * to make a fresh copy bound to the given continuation and runs it at once; the body never
 * suspends.
 */
package app.ui;

import com.belvetec.vless.ui.UrlSchemeActivity;

import helpers.ToastUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UrlSchemeSuspendLambda extends SuspendLambda implements Function2 {
    public final int count;
    public final int subCount;
    public final UrlSchemeActivity activity;

    public UrlSchemeSuspendLambda(int count, int subCount, UrlSchemeActivity urlSchemeActivity, Continuation continuation) {
        super(2, continuation);
        this.count = count;
        this.subCount = subCount;
        this.activity = urlSchemeActivity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UrlSchemeSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UrlSchemeSuspendLambda(this.count, this.subCount, this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any toast is shown.
        ResultKt.throwOnFailure(obj);
        // For example, counts 0 and 0 pick the second message and 2 and 0 pick the first.
        if (this.count + this.subCount > 0) {
            ToastUtils.showToast(this.activity, 2131951735);
        } else {
            ToastUtils.showToast(this.activity, 2131951734);
        }
        return Unit.INSTANCE;
    }
}
