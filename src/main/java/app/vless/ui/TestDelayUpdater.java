/*
 * Coroutine that stores one server's measured delay and then posts that server's current position
 * in the view model's list. The index is looked up only after saving, so it reflects the list at
 * that moment.
 */
package app.vless.ui;

import androidx.lifecycle.MutableLiveData;

import com.belvetec.vless.dto.ServersCache;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import storage.RulesetStore;

import kotlin.ResultKt;

/**
 * Coroutine that saves test delay for a server and publishes the server's index
 */
public final class TestDelayUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ServersCache cache;
    public final long delayMillis;
    public final MainViewModel viewModel;

    public TestDelayUpdater(ServersCache serversCache, long delayMillis, MainViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.cache = serversCache;
        this.delayMillis = delayMillis;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Rebinds a copy with the same server, delay and view model to the given completion and
        // runs it at once.
        TestDelayUpdater instance = (TestDelayUpdater) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TestDelayUpdater(cache, delayMillis, viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Writes the delay under the server's guid before posting, so an observer that reads the
        // store sees the new value.
        RulesetStore.saveTestDelay(delayMillis, cache.getGuid());

        MutableLiveData liveData = (MutableLiveData) viewModel.listChangedLiveData.getValue();
        // May be -1 if a reload removed the server after the test began, the same value
        // reloadServers posts.
        int index = viewModel.indexOfGuid(cache.getGuid());
        // postValue lets this run off the main thread; the value reaches observers on the main
        // thread.
        liveData.postValue(new Integer(index));

        return Unit.INSTANCE;
    }
}
