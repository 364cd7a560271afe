package clicks;

import android.content.DialogInterface;

import androidx.lifecycle.Q_2;

import app.ui.RemoveRoutingItemCoroutine;

import com.belvetec.vless.ui.RoutingEditActivity;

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
        V6.C_2.p(Q_2.e(activity), c7.d_2.Z, null, new RemoveRoutingItemCoroutine(activity, null), 2);
    }
}
