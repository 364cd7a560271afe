/*
 * Coroutine that walks a list of servers and starts one send task per server with its guid as
 * content. Each task runs in its own new IO scope, so the loop does not wait for any send, and
 * those tasks are not children of this coroutine. An empty list sends nothing.
 */
package app.vless.ui;

import android.app.Application;
import android.util.Log;

import com.belvetec.vless.dto.ServersCache;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import service.SendTestMessageTask;

import kotlin.ResultKt;

/**
 * Coroutine that sends test messages for all servers
 */
public final class TestMessageSender extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List servers;
    public final MainViewModel viewModel;

    public TestMessageSender(List servers, MainViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.servers = servers;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Rebinds a copy with the same server list and view model to the given completion and runs
        // it at once.
        TestMessageSender instance = (TestMessageSender) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TestMessageSender(servers, viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed start result so no messages are sent after a failure.
        ResultKt.throwOnFailure(result);

        // Iterates the list given at creation, which testAllServers passes as a copy, so later
        // changes to servers do not affect it.
        for (ServersCache server : (List<ServersCache>) servers) {
            Application application = viewModel.getApplication();
            String content = server.getGuid();
            try {
                // A new scope per server means cancelling the calling coroutine does not stop
                // sends that have already launched.
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                SendTestMessageTask job = new SendTestMessageTask(application, content, null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
            } catch (Exception e) {
                Log.e("com.belvetec.vless", "Failed to send message to test service", e);
            }
        }
        return Unit.INSTANCE;
    }
}
