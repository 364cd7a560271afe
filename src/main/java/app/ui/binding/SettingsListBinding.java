package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Holds the views of one settings list layout. The constructor stores its arguments in order, so
 * the argument order fixes which switch counts as primary and which as secondary.
 */
public final class SettingsListBinding {
    public final LinearLayout container;
    public final LinearLayout header;
    public final LinearProgressIndicator progressIndicator;
    public final RecyclerView recyclerView;
    public final SwitchCompat primarySwitch;
    public final SwitchCompat secondarySwitch;

    public SettingsListBinding(LinearLayout linearLayout, LinearLayout linearLayout2,
            LinearProgressIndicator linearProgressIndicator, RecyclerView recyclerView, SwitchCompat switchCompat,
            SwitchCompat switchCompat2) {
        this.container = linearLayout;
        this.header = linearLayout2;
        this.progressIndicator = linearProgressIndicator;
        this.recyclerView = recyclerView;
        this.primarySwitch = switchCompat;
        this.secondarySwitch = switchCompat2;
    }
}
