package app.ui;

import android.widget.CompoundButton;

import storage.RulesetStore;
import com.belvetec.vless.dto.RulesetItem;

import java.util.ArrayList;

public final class RulesetCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RulesetItem item;
    public final int position;

    public RulesetCheckListener(RulesetItem rulesetItem, int i) {
        this.item = rulesetItem;
        this.position = i;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ArrayList arrayList;
        L6.j.e(compoundButton, "it");
        // A checked change made from code leaves the button unpressed and is ignored here. Only
        // user toggles are persisted.
        if (compoundButton.isPressed()) {
            RulesetItem rulesetItem = this.item;
            rulesetItem.setEnabled(isChecked);
            ArrayList rulesets = RulesetStore.getRulesets();
            // A null or empty stored list is replaced by a new one, so the item still gets saved.
            if (rulesets == null || rulesets.isEmpty()) {
                arrayList = new ArrayList();
            } else {
                arrayList = rulesets;
            }
            int i = this.position;
            // A position outside the list, including a negative one, inserts the item at the front
            // instead of replacing.
            if (i >= 0 && i < arrayList.size()) {
                arrayList.set(i, rulesetItem);
            } else {
                arrayList.add(0, rulesetItem);
            }
            // Every toggle rewrites the whole list.
            RulesetStore.saveRulesets(arrayList);
        }
    }
}
