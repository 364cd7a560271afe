/*
 * View command that passes its stored state to SideSheetBehavior.w each time it is performed and
 * always reports success; it never reads the view argument.
 */
package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import accessibility.ViewCommand;

public final class SideSheetHideListener implements ViewCommand {

    public final SideSheetBehavior behavior;

    public final int state;

    public SideSheetHideListener(SideSheetBehavior sideSheetBehavior, int state) {
        this.behavior = sideSheetBehavior;
        this.state = state;
    }

    @Override
    public final boolean perform(View view) {
        this.behavior.w(this.state);
        return true;
    }
}
