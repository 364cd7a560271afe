/*
 * Runs one suspend call as a Kotlin coroutine state machine: invoke builds a fresh copy through
 * create and starts it, and label records the step so a resumed run takes the other branch.
 */
package app.ui;

import com.belvetec.vless.ui.UserAssetActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body that DialogClickListener kind 0 launches after a delete: runs
 * UserAssetCopier.kt's UserAssetCopier (copy the bundled assets, then refresh the list on Main).
 */
public final class UserAssetCopier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserAssetActivity activity;
    public int label;

    public UserAssetCopier(UserAssetActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UserAssetCopier) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is not kept; only the activity moves to the new copy.
        return new UserAssetCopier(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // Set before the call so a resumed run goes to the else branch instead of calling
            // again.
            label = 1;
            Object r = UserAssetCopierKt.UserAssetCopier(activity, this);
            // If the call suspends, the marker is returned and the body ends for now; a direct
            // result is dropped.
            if (r == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) return r;
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
