/*
 * Click handler for rows in two lists. For routing rules it opens the rule editor at the tapped
 * row. Otherwise it shows a comment-edit dialog whose cancel and save buttons get
 * DialogDismissListener kinds 0 and 1, and whose set button goes to CopyRemoveClickListener with
 * the adapter and the row.
 */
package app.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.vless.ui.DialogDismissListener;
import com.belvetec.vless.R;
import com.belvetec.vless.ui.Comments;
import com.belvetec.vless.ui.RoutingEditActivity;

/**
 * Serves two adapters. kind picks the branch, and adapter must be the one that branch casts to,
 * or onClick fails with a ClassCastException.
 */
public final class RowClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final int position;

    /**
     * position is the row index at the time the listener was built, and the click uses that stored
     * index rather than looking it up again.
     */
    public RowClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 expects a RoutingRulesAdapter adapter. Every other kind expects an ItemListAdapter
        // adapter and opens the comment dialog.
        switch (this.kind) {
            case 0:
                RoutingRulesAdapter routingRulesAdapter = (RoutingRulesAdapter) this.adapter;
                Intent intent = new Intent(routingRulesAdapter.activity, RoutingEditActivity.class);
                // The clicked row's index reaches RoutingEditActivity as the "position" int extra.
                intent.putExtra("position", this.position);
                routingRulesAdapter.activity.startActivity(intent);
                return;
            default:
                ItemListAdapter itemListAdapter = (ItemListAdapter) this.adapter;
                // host must be a Comments activity, which serves as the dialog context; the
                // numeric argument is passed as the dialog's theme override id.
                MaterialAlertDialogBuilder alertBuilder = new MaterialAlertDialogBuilder((Comments) itemListAdapter.host, 2132018339);
                // Inflated with a null root because the dialog, not a parent view, hosts the
                // layout.
                View inflate = LayoutInflater.from((Comments) itemListAdapter.host).inflate(R.layout.dialog_comment_edit, null);
                alertBuilder.setView(inflate);
                // The button listeners are attached only after create(), because each of them
                // holds the created dialog.
                AlertDialog create = alertBuilder.create();
                create.show();
                inflate.findViewById(R.id.cancelButton).setOnClickListener(new DialogDismissListener(create, 0));
                // The set button's listener receives the adapter, the row index and the shown
                // dialog.
                inflate.findViewById(R.id.set).setOnClickListener(new CopyRemoveClickListener(itemListAdapter, this.position, create));
                inflate.findViewById(R.id.saveButton).setOnClickListener(new DialogDismissListener(create, 1));
                return;
        }
    }
}
