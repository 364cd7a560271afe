package clicks;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.RemoveRoutingItemCoroutine;

import com.belvetec.vless.ui.RoutingEditActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Positive button of RoutingEditActivity's delete dialog: removes the rule in the screen's
 * lifecycle scope off the main thread; RemoveRoutingItemCoroutine then closes the screen.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final RoutingEditActivity activity;
    public final int kind;

    public ConfirmClickListener(RoutingEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new RemoveRoutingItemCoroutine(activity, null));
    }
}
