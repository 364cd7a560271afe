/*
 * Runs as a coroutine that ends an asset update on the UI. It reads the shared count and shows a
 * toast, either with the number updated or with a none-found message. It refreshes the list only
 * when something changed, and it always hides the progress indicator. invoke builds a fresh
 * instance through create and runs it at once, since the body has no suspension point.
 */
package app.ui;

import com.belvetec.vless.R;
import com.belvetec.vless.ui.UserAssetActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reports how many assets were updated. count.element is read when the coroutine runs, not when it is
 * created.
 */
public final class ShowAssetMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Because this is a shared Ref, code holding it can still change element before the coroutine
     * runs.
     */
    public final kotlin.jvm.internal.Ref.IntRef count;
    public final UserAssetActivity activity;

    public ShowAssetMessageCoroutine(kotlin.jvm.internal.Ref.IntRef count, UserAssetActivity activity, Continuation continuation) {
        super(2, continuation);
        this.count = count;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ShowAssetMessageCoroutine assetMessageCoroutine = (ShowAssetMessageCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        assetMessageCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowAssetMessageCoroutine(this.count, this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        int updated = this.count.element;
        UserAssetActivity activity = this.activity;
        // For example, a count of 3 formats update_assets_number with 3 and refreshes the list. A
        // count of 0 or less shows update_assets_found_none and does not refresh.
        if (updated > 0) {
            String message = activity.getString(R.string.update_assets_number, new Integer(updated));
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            util.AppInfoUtils.toast(activity, message);
            activity.refreshList();
        } else {
            String message = activity.getString(R.string.update_assets_found_none);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            util.AppInfoUtils.toast(activity, message);
        }
        // Runs on both branches, after the toast.
        activity.getBinding().progressIndicator.hide();
        return Unit.INSTANCE;
    }
}
