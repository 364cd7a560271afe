/*
 * Inflates or binds one server row and holds typed references to its views, failing fast when the
 * layout lacks any of them. inflate goes through bind, so both paths check the same five ids, and
 * the root must itself be a LinearLayout.
 */
package app.widgets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.belvetec.vless.R;

/**
 * Holds one server row (layout item_recycler_main). The whole indicator layout takes the clicks.
 */
public final class ServerItemBinding {
    public final LinearLayout root;
    public final LinearLayout clickable;
    public final LinearLayout background;
    public final TextView remarks;
    public final TextView testDelay;
    public final View timer;

    public ServerItemBinding(LinearLayout root, LinearLayout clickable, LinearLayout background, TextView remarks, TextView testDelay, View timer, int kind) {
        this.root = root;
        this.clickable = clickable;
        this.background = background;
        this.remarks = remarks;
        this.testDelay = testDelay;
        this.timer = timer;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ServerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent needs a non-null parent, which receives the row through addView after
     * inflation.
     */
    public static ServerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the row's layout params for it while still not
        // attaching it.
        View view = inflater.inflate(R.layout.item_recycler_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds every view the layout must hold; the first one missing ends the bind with its
     * resource name.
     */
    public static ServerItemBinding bind(View view) {
        // id always holds the last id looked up, so the error names the view that was missing.
        int id = 0;
        found:
        {
            id = R.id.default_config_indicator;
            LinearLayout clickable = ViewBindings.findChildViewById(view, id);
            if (clickable == null) break found;
            id = R.id.background;
            LinearLayout background = ViewBindings.findChildViewById(view, id);
            if (background == null) break found;
            id = R.id.remarks;
            TextView remarks = ViewBindings.findChildViewById(view, id);
            if (remarks == null) break found;
            id = R.id.test_delay;
            TextView testDelay = ViewBindings.findChildViewById(view, id);
            if (testDelay == null) break found;
            id = R.id.timer_widget;
            View timer = ViewBindings.findChildViewById(view, id);
            if (timer == null) break found;
            // A root that isn't a LinearLayout throws ClassCastException.
            return new ServerItemBinding((LinearLayout) view, clickable, background, remarks, testDelay, timer, 3);
        }
        // Example: without test_delay, the message ends in the full resource name, of the form
        // package:id/test_delay.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
