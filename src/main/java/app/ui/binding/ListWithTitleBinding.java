/*
 * Holds a relative-layout root with a header row, a title text and a list, all passed in by the
 * caller and kept as final fields without lookup or checks.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListWithTitleBinding {
    public final LinearLayout headerLayout;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final RelativeLayout rootView;

    public ListWithTitleBinding(RelativeLayout rootView, LinearLayout headerLayout, RecyclerView recyclerView,
            TextView titleText) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
