/*
 * Sends one button's click, chosen by the kind fixed at construction, either to closing the
 * activity or to a WarpManager call. Those calls only queue work on the manager's background
 * thread, so the updateViews that follows shows the state before that work has run.
 */
package com.belvetec.vless.warp;

import android.view.View;

/** The WARP screen's buttons: 0 back, 1 rescan, 2 new account, 3 send diagnostics. */
public final class WarpClickListener implements View.OnClickListener {
    public final WarpActivity activity;
    public final int kind;

    public WarpClickListener(WarpActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                WarpManager.INSTANCE.rescan(activity);
                activity.updateViews();
                return;
            case 2:
                WarpManager.INSTANCE.newAccount(activity);
                activity.updateViews();
                return;
            case 3:
                WarpManager.INSTANCE.sendDiagnostics(activity);
                activity.updateViews();
                return;
            default:
                // The constructor does not check kind, so an unknown value fails only here, when
                // the button is clicked.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
