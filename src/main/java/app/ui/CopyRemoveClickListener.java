/*
 * Handles two click actions, chosen by which constructor built the listener: removing a
 * subscription row, or copying a comment's message to the clipboard. Removal asks for confirmation
 * first when the pref_confirm_remove setting is on; otherwise it starts a RemoveCoroutine on the
 * IO dispatcher at once. Both paths pass the same id and position.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import app.actions.DialogDismissListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;
import storage.RulesetStore;
import app.vless.ui.CommentModel;

import com.belvetec.vless.ui.Comments;

import java.util.ArrayList;
import com.belvetec.vless.R;

public final class CopyRemoveClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 for subscription removal, 1 for copying, which the default
     * branch handles.
     */
    public final int kind;
    public final Object source;
    public final Object payload;
    /**
     * The row position passed on for removal, or the index into the adapter's item list when
     * copying.
     */
    public final int position;

    public CopyRemoveClickListener(SubscriptionHolder holder, String payload, int position) {
        this.kind = 0;
        this.source = holder;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        Object payload = this.payload;
        int position = this.position;
        Object source = this.source;
        switch (this.kind) {
            // Kind 1 copies the message of the comment at position, confirms with a toast and
            // dismisses the dialog held in payload.
            default: {
                final ItemListAdapter itemListAdapter = (ItemListAdapter) source;
                final ClipboardManager clipboardManager = (ClipboardManager) ((Comments) itemListAdapter.host).getSystemService("clipboard");
                final ClipData primaryClip = ClipData.newPlainText("label", ((CommentModel) ((ArrayList) itemListAdapter.items).get(position)).message);
                Intrinsics.checkNotNull(clipboardManager);
                clipboardManager.setPrimaryClip(primaryClip);
                Toast.makeText((Comments) itemListAdapter.host, "Message copid to clipboard.", Toast.LENGTH_SHORT).show();
                ((AlertDialog) payload).dismiss();
                return;
            }
            case 0:
                final SubscriptionHolder subscriptionHolder = (SubscriptionHolder) source;
                subscriptionHolder.getClass();
                // The setting defaults to false, so if it was never stored, removal happens
                // without a prompt.
                final boolean confirmRemove = RulesetStore.getSettings().getBoolean("pref_confirm_remove", false);
                final String subId = (String) payload;
                if (confirmRemove) {
                    final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(subscriptionHolder.activity);
                    dialogBuilder.setMessage(R.string.del_config_comfirm);
                    // Choosing OK leads to RemoveConfirmListener, which launches the same
                    // coroutine as the path without a prompt.
                    dialogBuilder.setPositiveButton(android.R.string.ok, new RemoveConfirmListener(subscriptionHolder, subId, position));
                    dialogBuilder.setNegativeButton(android.R.string.cancel, new DialogDismissListener(7));
                    dialogBuilder.show();

                } else {
                    // The work runs in the activity's lifecycle scope, so it is cancelled if the
                    // activity is destroyed.
                    final androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(subscriptionHolder.activity);
                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RemoveCoroutine(subId, subscriptionHolder, position, null));
                }
                break;
        }
    }

    /**
     * Constructor for copying; the dialog passed in is dismissed after the copy.
     */
    public CopyRemoveClickListener(ItemListAdapter adapter, int position, AlertDialog dialog) {
        this.kind = 1;
        this.source = adapter;
        this.position = position;
        this.payload = dialog;
    }
}
