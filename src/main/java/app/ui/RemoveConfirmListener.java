package app.ui;

import android.content.DialogInterface;

import app.coroutines.CoroutineLauncher;
import app.scheduling.IoDispatcher;

/**
 * Positive button of the remove-confirmation dialog; it starts the same removal as the unconfirmed
 * path.
 */
public final class RemoveConfirmListener implements DialogInterface.OnClickListener {
    public final SubscriptionHolder dialogHost;
    public final String subId;
    public final int position;

    public RemoveConfirmListener(final SubscriptionHolder dialogHost, final String subId, final int position) {
        this.dialogHost = dialogHost;
        this.subId = subId;
        this.position = position;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        final SubscriptionHolder dialogHost = this.dialogHost;
        final androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(dialogHost.activity);
        CoroutineLauncher.launch(scope, IoDispatcher.instance, null, new RemoveCoroutine(this.subId, dialogHost, this.position, null), 2);
    }
}
