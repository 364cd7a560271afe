/*
 * Coroutine body that measures delay through the running V2Ray core and posts the result text to
 * the service. It finds the service through V2RayServiceManager's soft reference and tries a
 * configurable URL, then a fixed fallback URL. It then formats either an error or the delay with a
 * localized string and sends it as message 61.
 */
package app.vpn;

import navigation.NavigationUtils;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.belvetec.vless.R;
import android.util.Log;

import java.lang.ref.SoftReference;

import kotlin.jvm.internal.Intrinsics;
import storage.RulesetStore;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import libv2ray.V2RayPoint;
import kotlin.random.RandomKt;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class DelayTestTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public DelayTestTask(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        VpnServiceBridge bridge = null;
        SoftReference reference = V2RayServiceManager.serviceReference;
        // A cleared or missing reference means there is no service, and the task ends without
        // sending anything.
        Context service = (reference == null || (bridge = (VpnServiceBridge) reference.get()) == null) ? null : bridge.getService();
        Unit unit = Unit.INSTANCE;
        if (service == null) {
            return unit;
        }
        V2RayPoint v2RayPoint = V2RayServiceManager.v2rayPoint;
        // -1 marks failure throughout. It stays -1 when the core is not running, so in that case
        // the error string is sent.
        long delay = -1;
        String message = "";
        if (v2RayPoint.getIsRunning()) {
            try {
                // The user preference wins; the built-in default URL is used only when the
                // preference is unset.
                String url = RulesetStore.getString("pref_delay_test_url");
                if (url == null) {
                    url = "https://www.gstatic.com/generate_204";
                }
                delay = v2RayPoint.measureDelay(url);
            } catch (Exception e) {
                Log.e("com.belvetec.vless", "Failed to measure delay with primary URL", e);
                String primaryError = e.getMessage();
                delay = -1;
                // Keeps only the text after the first '":' in the error, so 'dial tcp": timeout'
                // becomes ' timeout'; without that marker, the whole message is kept.
                message = primaryError != null ? StringsKt.substringAfter(primaryError, "\":", primaryError) : "empty message";
            }
            long delay2 = delay;
            // The fallback runs both when the primary attempt threw and when it returned -1
            // without throwing.
            if (delay2 == -1) {
                try {
                    delay = V2RayServiceManager.v2rayPoint.measureDelay("https://www.google.com/generate_204");
                } catch (Exception e2) {
                    Log.e("com.belvetec.vless", "Failed to measure delay with alternative URL", e2);
                    String alternativeError = e2.getMessage();
                    message = alternativeError != null ? StringsKt.substringAfter(alternativeError, "\":", alternativeError) : "empty message";
                    delay = -1;
                }
            } else {
                delay = delay2;
            }
        }
        // Delays under 100 ms are reported as a random value from 100 to 104
        String text = delay == -1 ? service.getString(R.string.connection_test_error, message) : delay < 100 ? service.getString(R.string.connection_test_available, new Integer(RandomKt.Random(System.currentTimeMillis()).nextInt(5) + 100)) : service.getString(R.string.connection_test_available, new Long(delay));
        Intrinsics.checkNotNull(text);
        NavigationUtils.sendMessage(service, 61, text);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored, and each call builds a fresh instance with arity 2.
        return new DelayTestTask(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DelayTestTask delayTestTask = (DelayTestTask) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once on the calling thread; its return value is discarded and Unit is
        // returned.
        delayTestTask.invokeSuspend(unit);
        return unit;
    }
}
