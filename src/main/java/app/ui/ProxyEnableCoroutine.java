/*
 * Coroutine body that applies a stored app selection on the per-app proxy screen. It logs the
 * selection string held in the tag, marks those apps as proxied, shows a message and refreshes the
 * list adapter. invoke builds a fresh instance with create, runs it at once and returns the unit
 * value; the body never suspends.
 */
package app.ui;

import android.util.Log;

import app.continuation.ContinuationRef;
import app.core.UnitValue;
import app.coroutines.Scope;
import app.device.DeviceInfo;
import app.functions.BinaryFunction;
import app.intrinsics.SuspendState;
import app.runtime.TagHolder;
import app.suspend.SuspendTask;
import app.util.MessageUtils;

import com.belvetec.vless.ui.PerAppProxyActivity;

public final class ProxyEnableCoroutine extends SuspendTask implements BinaryFunction
{
    /**
     * Its value field holds the selection string, which is read when the body runs, not at
     * construction.
     */
    public final TagHolder tag;
    public final PerAppProxyActivity activity;

    public ProxyEnableCoroutine(final TagHolder tag, final PerAppProxyActivity activity, final ContinuationRef continuation) {
        super(2, continuation);
        this.tag = tag;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        final ProxyEnableCoroutine coroutine = (ProxyEnableCoroutine)this.create((Scope) scope, (ContinuationRef) continuation);
        final UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContinuationRef create(final Object value, final ContinuationRef continuation) {
        return new ProxyEnableCoroutine(this.tag, this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any UI work is done.
        DeviceInfo.throwOnFailure(result);
        final TagHolder tag = this.tag;
        Log.i("com.belvetec.vless", (String)tag.value);
        final String selection = (String)tag.value;
        final int state = PerAppProxyActivity.staticState;
        final PerAppProxyActivity activity = this.activity;
        activity.selectProxyApps(selection, true);
        MessageUtils.show(activity, 2131952160);
        // The adapter is refreshed after the selection is applied so that the list shows the new
        // state.
        activity.getViewState().adapter.refresh();
        return UnitValue.INSTANCE;
    }
}
