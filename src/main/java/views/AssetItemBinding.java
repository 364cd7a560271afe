/*
 * A view binding for one asset row. inflate inflates the asset_item layout and hands the view to
 * bind, which finds the title and subtitle texts and the action and menu layouts and keeps them
 * with the root in final fields. A missing view makes bind throw rather than return a half-filled
 * binding.
 */
package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.belvetec.vless.R;

/**
 * Holds one asset row (layout asset_item).
 */
public final class AssetItemBinding {
    public final LinearLayout root;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout actionLayout;
    public final LinearLayout menuLayout;

    public AssetItemBinding(LinearLayout root, TextView titleText, TextView subtitleText, LinearLayout actionLayout, LinearLayout menuLayout, int kind) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionLayout = actionLayout;
        this.menuLayout = menuLayout;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static AssetItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false and then added by hand, so bind
     * receives the row itself rather than the parent; parent must not be null when attachToParent
     * is true, or addView throws NullPointerException.
     */
    public static AssetItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.asset_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds every view the layout must hold; the first one missing ends the bind with its
     * resource name.
     */
    public static AssetItemBinding bind(View view) {
        // id always holds the last id looked up, so after a break it names the missing view; if
        // subtitle_text is absent, the block ends with id = R.id.subtitle_text.
        int id = 0;
        found:
        {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) break found;
            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(view, id);
            if (subtitleText == null) break found;
            id = R.id.action_layout;
            LinearLayout actionLayout = ViewBindings.findChildViewById(view, id);
            if (actionLayout == null) break found;
            id = R.id.menu_layout;
            LinearLayout menuLayout = ViewBindings.findChildViewById(view, id);
            if (menuLayout == null) break found;
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new AssetItemBinding((LinearLayout) view, titleText, subtitleText, actionLayout, menuLayout, 14);
        }
        // getResourceName gives the full package:type/name form of the missing id for the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
