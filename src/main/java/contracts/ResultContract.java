/*
 * Activity result contract that launches the caller's intent unchanged and wraps the result code
 * and returned intent as an ActivityResult.
 */
package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Starts the given intent and hands back its result (both AboutActivity launchers use it; kind
 * only tells them apart).
 */
public final class ResultContract extends ActivityResultContract<Intent, ActivityResult> {
    /**
     * Has no effect on either method; it only tells instances apart.
     */
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
