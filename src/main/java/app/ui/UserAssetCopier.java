package app.ui;

import com.belvetec.vless.ui.UserAssetActivity;

/**
 * The coroutine body that DialogClickListener kind 0 launches after a delete: runs
 * UserAssetCopier.kt's UserAssetCopier (copy the bundled assets, then refresh the list on Main).
 */
public final class UserAssetCopier extends B6.i_2 implements K6.p_2 {
    public final UserAssetActivity activity;
    public int label;

    public UserAssetCopier(UserAssetActivity activity, z6.c_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((UserAssetCopier) j(obj, (z6.c_2) obj2)).m(v6.i_2.a);
    }

    @Override
    public final z6.c_2 j(Object obj, z6.c_2 continuation) {
        return new UserAssetCopier(activity, continuation);
    }

    @Override
    public final Object m(Object obj) {
        if (label == 0) {
            D.d_2.y(obj);
            label = 1;
            Object r = UserAssetCopierKt.UserAssetCopier(activity, this);
            if (r == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) return r;
        } else {
            D.d_2.y(obj);
        }
        return kotlin.Unit.INSTANCE;
    }
}
