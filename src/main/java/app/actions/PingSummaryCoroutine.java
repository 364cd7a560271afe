/*
 * Posts a ping summary to the backend as a suspend block. invoke builds a fresh copy through
 * create and runs its body at once. The body never suspends: it queues one Volley form POST on the
 * shared queue and returns. The reply and any failure are only logged.
 */
package app.actions;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.belvetec.vless.customClasses.BaseUrl;

import network.VolleySingleton;

import java.util.HashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Sends a finished ping test's summary ("remarks -> delay ms" lines) to the backend as the
 * ping_summary action, from the host's scope.
 */
public final class PingSummaryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationLookupHost host;
    public final String summary;

    public PingSummaryCoroutine(LocationLookupHost host, String summary, Continuation continuation) {
        super(2, continuation);
        this.host = host;
        this.summary = summary;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Only the continuation is passed on; the copy keeps this host and summary.
        return ((PingSummaryCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PingSummaryCoroutine(this.host, this.summary, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The token is read once here and captured by getParams.
        BaseUrl baseUrl = new BaseUrl();
        String tokenKey = baseUrl.getTokenKey();
        // Both callbacks only write to the log_delay tag, so neither outcome changes anything else
        // in the app.
        StringRequest request = new StringRequest(Request.Method.POST, baseUrl.getBaseUrl(),
                response -> Log.d("log_delay", response),
                error -> Log.d("log_delay", "ping summary not sent: " + error)) {
            // Volley calls getParams when it builds the form body, and each call makes a new map
            // with the three fields.
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("action", "ping_summary");
                params.put("summary", summary);
                params.put("token_key", tokenKey);
                return params;
            }
        };
        // The queue is obtained through the host's Application rather than an activity.
        VolleySingleton.getInstance(host.application).addToRequestQueue(request);
        return Unit.INSTANCE;
    }
}
