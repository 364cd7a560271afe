package app.ui;

import com.belvetec.vless.R;
import com.belvetec.vless.ui.UserAssetActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reports how many assets were updated. count.X is read when the coroutine runs, not when it is
 * created.
 */
public final class ShowAssetMessageCoroutine extends B6.i_2 implements K6.p_2 {
    public final kotlin.jvm.internal.Ref.IntRef count;
    public final UserAssetActivity activity;

    public ShowAssetMessageCoroutine(kotlin.jvm.internal.Ref.IntRef count, UserAssetActivity activity, z6.c_2 continuation) {
        super(2, continuation);
        this.count = count;
        this.activity = activity;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ShowAssetMessageCoroutine assetMessageCoroutine = (ShowAssetMessageCoroutine) j((V6.z_2) obj, (z6.c_2) obj2);
        v6.i_2 unitValue = v6.i_2.a;
        assetMessageCoroutine.m(unitValue);
        return unitValue;
    }

    @Override
    public final z6.c_2 j(Object obj, z6.c_2 continuation) {
        return new ShowAssetMessageCoroutine(this.count, this.activity, continuation);
    }

    @Override
    public final Object m(Object obj) {
        A6.a_2 coroutineSingletons = A6.a_2.COROUTINE_SUSPENDED;
        D.d_2.y(obj);
        int i = this.count.element;
        UserAssetActivity activity = this.activity;
        // A positive count shows the update count and refreshes the list. Zero or a negative count
        // shows the none-found message without refreshing.
        if (i > 0) {
            String string = activity.getString(R.string.update_assets_number, new Integer(i));
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            util.AppInfoUtils.toast(activity, string);
            activity.refreshList();
        } else {
            String string2 = activity.getString(R.string.update_assets_found_none);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            util.AppInfoUtils.toast(activity, string2);
        }
        // Runs after either message.
        activity.getBinding().progressIndicator.hide();
        return v6.i_2.a;
    }
}
