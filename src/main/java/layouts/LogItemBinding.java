/*
 * Turns the item_log layout into typed view references. inflate builds the view tree and hands it
 * to bind, which looks up the two text views by id and wraps them with the root. bind casts the
 * root to LinearLayout, so the layout's root must be one. A layout missing either view fails in
 * bind, so a binding is never built with a null field.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import com.belvetec.vless.R;

/**
 * Holds one log row (layout item_log).
 */
public final class LogItemBinding {
    public final LinearLayout root;
    public final AppCompatTextView timeView;
    public final AppCompatTextView valueView;

    public LogItemBinding(LinearLayout root, AppCompatTextView timeView, AppCompatTextView valueView) {
        this.root = root;
        this.timeView = timeView;
        this.valueView = valueView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static LogItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LogItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the view itself, so parent still supplies the
        // layout params. parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.item_log, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds every view the layout must hold; the first one missing ends the bind with its
     * resource name.
     */
    public static LogItemBinding bind(View view) {
        // id always holds the id being looked up, so after a break it names the view that was
        // missing. The time view is checked before the value view.
        int id = 0;
        found:
        {
            id = R.id.item_log_time;
            AppCompatTextView timeView = ViewBindings.findChildViewById(view, id);
            if (timeView == null) break found;
            id = R.id.item_log_value;
            AppCompatTextView valueView = ViewBindings.findChildViewById(view, id);
            if (valueView == null) break found;
            return new LogItemBinding((LinearLayout) view, timeView, valueView);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
