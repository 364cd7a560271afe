/*
 * Handles a tap on a plan card in the plan list. Tunnel plans get only a notice dialog and change
 * nothing. Any other plan becomes the adapter's selection, stored in its host field, and the old
 * and new rows are redrawn. The plan is then passed to the callback kept in the adapter's filter
 * field. Tapping the plan that is already selected skips the redraw but still calls the callback.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class PlanSelectClickListener implements View.OnClickListener {

    public final Context context;

    public final PlanViewHolder holder;

    public final AccountPlan item;

    public final ItemListAdapter adapter;

    public PlanSelectClickListener(AccountPlan plan, ItemListAdapter adapter, Context context, PlanViewHolder holder) {
        this.item = plan;
        this.adapter = adapter;
        this.context = context;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AccountPlan plan = this.item;
        ConnectionType tunnel = ConnectionType.TUNNEL;
        ConnectionType type = plan.type;
        ItemListAdapter itemListAdapter = this.adapter;
        // Tunnel plans are not available yet, so only a notice is shown.
        if (type == tunnel) {
            Context context = this.context;
            // Theme 0 makes the dialog use the context's default alert dialog theme.
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, 0);
            builder.setTitle("\u062a\u0627\u0646\u0644 \u2014 \u0628\u0632\u0648\u062f\u06cc");
            builder.setMessage("\u062f\u0631 \u062d\u0627\u0644 \u0622\u0645\u0627\u062f\u0647\u200c\u0633\u0627\u0632\u06cc \u0632\u06cc\u0631\u0633\u0627\u062e\u062a \u062a\u0627\u0646\u0644 \u0647\u0633\u062a\u06cc\u0645.\n\u0641\u0639\u0644\u0627\u064b \u0627\u0632 \u067e\u0644\u0646\u200c\u0647\u0627\u06cc Free \u0648 Pro \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f. \u0628\u0647\u200c\u0632\u0648\u062f\u06cc \u0627\u0632 \u0647\u0645\u06cc\u0646\u200c\u062c\u0627 \u0641\u0639\u0627\u0644 \u0645\u06cc\u200c\u0634\u0648\u062f.");
            // The only button is OK, with no listener, so it simply closes the dialog.
            builder.setPositiveButton(android.R.string.ok, null);
            builder.show();
            return;
        }
        ConnectionType selected = (ConnectionType) itemListAdapter.host;
        Function1 listener = (Function1) itemListAdapter.filter;
        if (selected != type) {
            // Find the row of the previous selection so it can be redrawn.
            Iterator it = itemListAdapter.items.iterator();
            // Example: for items FREE, PRO, TUNNEL with PRO selected, the loop stops at index 1;
            // if no item has the selected type, index ends at -1 and no old row is redrawn.
            int index = 0;
            while (true) {
                if (!it.hasNext()) {
                    index = -1;
                    break;
                } else if (((AccountPlan) it.next()).type == selected) {
                    break;
                } else {
                    index++;
                }
            }
            // host changes before the redraws, so the rebind reads the new selection.
            itemListAdapter.host = type;
            if (index >= 0) {
                itemListAdapter.notifyItemRangeChanged(index, 1, null);
            }
            itemListAdapter.notifyItemRangeChanged(this.holder.getBindingAdapterPosition(), 1, null);
            // A missing callback still leaves the new selection and the redraws in place.
            if (listener != null) {
                listener.invoke(plan);
                return;
            }
            return;
        }
        if (listener != null) {
            listener.invoke(plan);
        }
    }
}
