/*
 * Coroutine body that runs CacheCleaner.cleanUp with the view model's application and an
 * AssetManager. It has no suspension points, so a single invokeSuspend call finishes the whole
 * job.
 */
package app.vless.ui;

import android.content.res.AssetManager;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import storage.CacheCleaner;

import kotlin.ResultKt;

public final class ServerCacheCleanup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public final AssetManager assetManager;

    public ServerCacheCleanup(MainViewModel mainViewModel, AssetManager assetManager, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
        this.assetManager = assetManager;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh copy bound to the given completion and runs it at once with Unit as the
        // start value.
        ServerCacheCleanup cleanup = (ServerCacheCleanup) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        cleanup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ServerCacheCleanup(this.viewModel, this.assetManager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed start result before any cleanup runs.
        ResultKt.throwOnFailure(result);
        CacheCleaner.cleanUp(this.viewModel.getApplication(), this.assetManager);
        return Unit.INSTANCE;
    }
}
