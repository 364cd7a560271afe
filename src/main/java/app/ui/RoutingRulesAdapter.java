/*
 * Shows the routing rulesets of a RoutingSettingActivity in a RecyclerView and lets rows be
 * reordered. Row count and row data come from activity.rulesets. A move instead rewrites the list
 * held by RulesetStore, saves it and then notifies the view, and onItemMoveCompleted hands control
 * to the activity's onRulesetsReordered. Each bound row gets a click listener and a switch
 * listener, both built with the position at bind time.
 */
package app.ui;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.belvetec.vless.dto.RulesetItem;
import com.belvetec.vless.ui.RoutingSettingActivity;

import storage.RulesetStore;

import helper.DraggableAdapter;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

import databinding.RowBinding;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Collections;
import com.belvetec.vless.R;

public final class RoutingRulesAdapter extends Adapter implements DraggableAdapter {
    /**
     * Must be set before the adapter is used, because getItemCount, onBindViewHolder and both move
     * callbacks dereference it.
     */
    public RoutingSettingActivity activity;

    @Override
    public final void onItemMoveCompleted() {
        this.activity.onRulesetsReordered();
    }

    @Override
    public final void onItemMove(int fromPosition, int toPosition) {
        // Persist the new order, then notify the list of the move
        ArrayList rulesets = RulesetStore.getRulesets();
        // A null or empty stored list skips the swap and the save, but notifyItemMoved still runs.
        if (rulesets != null && !rulesets.isEmpty()) {
            // swap exchanges just the two positions. It matches a move only when fromPosition and toPosition are
            // neighbours. An index outside the stored list throws IndexOutOfBoundsException.
            Collections.swap(rulesets, fromPosition, toPosition);
            RulesetStore.saveRulesets(rulesets);
        }
        // Runs after the save, so the view is told of a move that is already stored.
        // activity.rulesets, which getItemCount and onBindViewHolder read, is not changed by this
        // method.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public final int getItemCount() {
        return this.activity.rulesets.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder itemHolder, int position) {
        String address;
        HighlightHolder highlightHolder = (HighlightHolder) itemHolder;
        RulesetItem rulesetItem = (RulesetItem) this.activity.rulesets.get(position);
        RowBinding rowBinding = highlightHolder.binding;
        ((TextView) rowBinding.remarksText).setText(rulesetItem.getRemarks());
        Object domain = rulesetItem.getDomain();
        // Picks the first non-null of domain, ip and port. For example, a rule with no domain but
        // an ip shows the ip's toString(), and a rule with all three null gets a null address
        // text.
        if (domain == null && (domain = rulesetItem.getIp()) == null) {
            domain = rulesetItem.getPort();
        }
        if (domain != null) {
            address = domain.toString();
        } else {
            address = null;
        }
        ((TextView) rowBinding.addressText).setText(address);
        ((TextView) rowBinding.outboundText).setText(rulesetItem.getOutboundTag());
        boolean enabled = rulesetItem.getEnabled();
        SwitchCompat switchCompat = (SwitchCompat) rowBinding.enabledSwitch;
        switchCompat.setChecked(enabled);
        ((ImageView) rowBinding.lockIcon).setVisibility(Intrinsics.areEqual(rulesetItem.getLocked(), Boolean.TRUE) ? View.VISIBLE : View.GONE);
        // Rows are recycled, so the background is reset to transparent on every bind instead of
        // keeping the colour from an earlier use.
        highlightHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
        ((LinearLayout) rowBinding.rowLayout).setOnClickListener(new RowClickListener(this, position, 0));
        switchCompat.setOnCheckedChangeListener(new RulesetCheckListener(rulesetItem, position));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_routing, parent, false);
        // missingId always holds the ID being looked up, so the exception names the first missing view.
        int missingId = R.id.enabled_switch;
        SwitchCompat enabledSwitch = (SwitchCompat) ViewBindings.findChildViewById(inflate, R.id.enabled_switch);
        if (enabledSwitch != null) {
            missingId = R.id.address_text;
            TextView addressText = (TextView) ViewBindings.findChildViewById(inflate, R.id.address_text);
            if (addressText != null) {
                missingId = R.id.lock_icon;
                ImageView lockIcon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.lock_icon);
                if (lockIcon != null) {
                    missingId = R.id.layout_1db;
                    // layout_1db is only checked for presence, and the binding does not keep it.
                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout_1db)) != null) {
                        // The inflated root is itself cast to LinearLayout, so the layout's top
                        // element must be one.
                        LinearLayout root = (LinearLayout) inflate;
                        missingId = R.id.row_layout;
                        LinearLayout rowLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.row_layout);
                        if (rowLayout != null) {
                            missingId = R.id.outbound_text;
                            TextView outboundText = (TextView) ViewBindings.findChildViewById(inflate, R.id.outbound_text);
                            if (outboundText != null) {
                                missingId = R.id.remarks_text;
                                TextView remarksText = (TextView) ViewBindings.findChildViewById(inflate, R.id.remarks_text);
                                if (remarksText != null) {
                                    RowBinding rowBinding = new RowBinding(root, enabledSwitch, addressText, lockIcon, rowLayout, outboundText, remarksText);
                                    return new HighlightHolder(rowBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returns null. getResourceName turns missingId into
        // the resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
