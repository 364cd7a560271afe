/*
 * A switch listener whose kind selects the action; kind 1 passes the new checked state to
 * WarpManager.setEnabled and then redraws the WarpActivity views.
 */
package com.belvetec.vless.warp;

import android.widget.CompoundButton;

/** Switch handlers merged into one class; kind 1 is the WARP enable switch. */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object owner;
    public final int kind;

    public CheckedChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (kind) {
            case 1: {
                WarpActivity activity = (WarpActivity) owner;
                // The state passed on is the switch's new value, delivered after the switch has
                // already toggled.
                WarpManager.setEnabled(activity, checked);
                // updateViews runs after the setting is stored, so the rest of the screen reflects
                // the new state.
                activity.updateViews();
                return;
            }
            default:
                // An unknown kind throws when the switch changes.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
