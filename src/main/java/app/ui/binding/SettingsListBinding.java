/*
 * Holds a container and header layout, a progress indicator, a list and two switches, all given by
 * the caller and stored as final fields without lookup or checks.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class SettingsListBinding {
    public final LinearLayout container;
    public final LinearLayout header;
    public final LinearProgressIndicator progressIndicator;
    public final RecyclerView recyclerView;
    public final SwitchCompat primarySwitch;
    public final SwitchCompat secondarySwitch;

    /**
     * Arguments are stored in the order given; the two switches share one type, so swapping them
     * compiles without error.
     */
    public SettingsListBinding(LinearLayout container, LinearLayout header,
            LinearProgressIndicator progressIndicator, RecyclerView recyclerView, SwitchCompat primarySwitch,
            SwitchCompat secondarySwitch) {
        this.container = container;
        this.header = header;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.primarySwitch = primarySwitch;
        this.secondarySwitch = secondarySwitch;
    }
}
