/*
 * Writes a per-app proxy switch's checked state to settings as it changes: kind 0 writes
 * pref_per_app_proxy, and any other kind writes pref_bypass_apps.
 */
package app.ui;

import android.widget.CompoundButton;

import app.runtime.Checks;
import storage.RulesetStore;

import com.belvetec.vless.ui.PerAppProxyActivity;

public final class PerAppToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public PerAppToggleListener(int whatever) {
        this.kind = whatever;
    }


    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        switch (this.kind) {
            default: {
                final int bypassState = PerAppProxyActivity.staticState;
                Checks.checkParameter(compoundButton, "<unused var>");
                // The value is written on every change, whether the user made it or code set it,
                // because there is no isPressed check.
                RulesetStore.getSettings().putBoolean("pref_bypass_apps", isChecked);
                return;
            }
            case 0:
                final int proxyState = PerAppProxyActivity.staticState;
                Checks.checkParameter(compoundButton, "<unused var>");
                RulesetStore.getSettings().putBoolean("pref_per_app_proxy", isChecked);
                return;
        }
    }
}
