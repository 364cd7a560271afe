/*
 * Holds a row layout and its switch, both supplied by the caller and stored as final fields.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

public final class SwitchRowBinding {
    public final LinearLayout rootLayout;
    public final SwitchCompat switchView;

    public SwitchRowBinding(LinearLayout rootLayout, SwitchCompat switchView) {
        this.rootLayout = rootLayout;
        this.switchView = switchView;
    }
}
