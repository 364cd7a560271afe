/*
 * Saves a ruleset's enabled state when the user toggles its button, writing the item into
 * RulesetStore's list at its position.
 */
package app.ui;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;
import storage.RulesetStore;
import com.belvetec.vless.dto.RulesetItem;

import java.util.ArrayList;

public final class RulesetCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RulesetItem item;
    public final int position;

    public RulesetCheckListener(RulesetItem item, int position) {
        this.item = item;
        this.position = position;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ArrayList list;
        Intrinsics.checkNotNullParameter(compoundButton, "it");
        // Only a change made while the button is pressed is saved; setting the checked state from
        // code without a press writes nothing.
        if (compoundButton.isPressed()) {
            RulesetItem rulesetItem = this.item;
            rulesetItem.setEnabled(isChecked);
            ArrayList rulesets = RulesetStore.getRulesets();
            if (rulesets == null || rulesets.isEmpty()) {
                list = new ArrayList();
            } else {
                list = rulesets;
            }
            int position = this.position;
            // A position inside the list replaces that entry; any other position inserts the item
            // at the front, so position 0 on an empty list adds it as the first entry.
            if (position >= 0 && position < list.size()) {
                list.set(position, rulesetItem);
            } else {
                list.add(0, rulesetItem);
            }
            RulesetStore.saveRulesets(list);
        }
    }
}
