/*
 * A click listener whose kind selects the action and whose arg carries the value. For kind 3,
 * WarpManager stores the arg as the noise mode, and the screen is redrawn.
 */
package com.belvetec.vless.warp;

import android.view.View;

/** Click handlers that carry an argument, merged into one class; kind 3 picks a WARP noise mode. */
public final class ArgClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public ArgClickListener(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                WarpActivity activity = (WarpActivity) owner;
                // For kind 3 the arg must be a String, or the cast throws a ClassCastException on
                // click.
                WarpManager.setNoiseMode(activity, (String) arg);
                // Redrawn right after the mode is stored, so the screen shows the new choice.
                activity.updateViews();
                return;
            }
            default:
                // An unknown kind throws on click.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
