package app.ui;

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

import k1.D_2;
import k1.c0_2;

import L6.j;

import databinding.RowBinding;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Shows activity.rulesets as rows. Drag moves are written to RulesetStore at each step, and the
 * activity is told once the move completes.
 */
public final class RoutingRulesAdapter extends D_2 implements DraggableAdapter {
    public RoutingSettingActivity activity;

    @Override
    public final void onItemMoveCompleted() {
        this.activity.onRulesetsReordered();
    }

    @Override
    public final void onItemMove(int i, int i2) {
        // Persist the new order, then notify the list of the move
        ArrayList arrayList = RulesetStore.getRulesets();
        // A null or empty stored list is left as it is, but the row move below is still signalled.
        if (arrayList != null && !arrayList.isEmpty()) {
            // swap exchanges just the two positions. It matches a move only when i and i2 are
            // neighbours. An index outside the stored list throws IndexOutOfBoundsException.
            Collections.swap(arrayList, i, i2);
            RulesetStore.saveRulesets(arrayList);
        }
        this.a_3.c(i, i2);
    }

    @Override
    public final int c() {
        // The row count comes from activity.rulesets, not from the stored list written in
        // onItemMove.
        return this.activity.rulesets.size();
    }

    @Override
    public final void g(c0_2 itemHolder, int i) {
        String str;
        HighlightHolder highlightHolder = (HighlightHolder) itemHolder;
        RulesetItem rulesetItem = (RulesetItem) this.activity.rulesets.get(i);
        RowBinding rowBinding = highlightHolder.binding;
        ((TextView) rowBinding.remarksText).setText(rulesetItem.getRemarks());
        // The address column shows the first non-null of domain, IP and port. If all three are
        // null, the text is set to null.
        Object domain = rulesetItem.getDomain();
        if (domain == null && (domain = rulesetItem.getIp()) == null) {
            domain = rulesetItem.getPort();
        }
        if (domain != null) {
            str = domain.toString();
        } else {
            str = null;
        }
        ((TextView) rowBinding.addressText).setText(str);
        ((TextView) rowBinding.outboundText).setText(rulesetItem.getOutboundTag());
        boolean enabled = rulesetItem.getEnabled();
        SwitchCompat switchCompat = (SwitchCompat) rowBinding.enabledSwitch;
        switchCompat.setChecked(enabled);
        ((ImageView) rowBinding.lockIcon).setVisibility(j.a(rulesetItem.getLocked(), Boolean.TRUE) ? 0 : 8);
        highlightHolder.X.setBackgroundColor(0);
        ((LinearLayout) rowBinding.rowLayout).setOnClickListener(new ActionClickListener2(this, i, 0));
        // Attached after setChecked, so setting the bound state does not reach this row's new
        // listener.
        switchCompat.setOnCheckedChangeListener(new RulesetCheckListener(rulesetItem, i));
    }

    @Override
    public final c0_2 h(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the list adds the row view itself.
        j.e(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558498, viewGroup, false);
        // i2 always holds the ID being looked up, so the exception names the first missing view.
        int i2 = 2131361973;
        SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(inflate, 2131361973);
        if (switchCompat != null) {
            i2 = 2131362076;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362076);
            if (textView != null) {
                i2 = 2131362258;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362258);
                if (imageView != null) {
                    i2 = 2131362267;
                    // This view must exist, but it is not stored in the binding.
                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362267)) != null) {
                        LinearLayout linearLayout = (LinearLayout) inflate;
                        i2 = 2131362292;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362292);
                        if (linearLayout2 != null) {
                            i2 = 2131362448;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362448);
                            if (textView2 != null) {
                                i2 = 2131362495;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131362495);
                                if (textView3 != null) {
                                    RowBinding rowBinding = new RowBinding(linearLayout, switchCompat, textView, imageView, linearLayout2, textView2, textView3);
                                    return new HighlightHolder(rowBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is absent. The message gives its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
