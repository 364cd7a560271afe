/*
 * Saves a subscription's enabled flag when the user toggles its switch, updating the item and
 * storing it under its id.
 */
package app.ui;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;
import storage.RulesetStore;

import com.belvetec.vless.dto.SubscriptionItem;

public final class SubscriptionSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SubscriptionItem subscription;
    public final String subId;

    public SubscriptionSwitchListener(final SubscriptionItem subscription, final String subId) {
        this.subscription = subscription;
        this.subId = subId;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean enabled) {
        Intrinsics.checkNotNullParameter(compoundButton, "it");
        // only react to changes made by the user
        if (!compoundButton.isPressed()) {
            return;
        }
        // The item is changed in place before it is stored, so anything holding the same instance
        // sees the new flag.
        this.subscription.setEnabled(enabled);
        RulesetStore.saveSubscription(this.subscription, this.subId);
    }
}
