/*
 * OK handler for the subscription removal dialog. It ignores the button index and launches a
 * RemoveCoroutine on the IO dispatcher in the activity's lifecycle scope, using the stored id and
 * position.
 */
package app.ui;

import android.content.DialogInterface;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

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
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RemoveCoroutine(this.subId, dialogHost, this.position, null));
    }
}
