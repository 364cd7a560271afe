/*
 * Inflates one routing rule row and keeps its switch, texts, lock icon and inner layout. inflate
 * inflates unattached, adds to the parent only on request, then calls bind. bind looks children up
 * in a fixed order and throws a NullPointerException naming the first id absent, so every kept
 * field is non-null. The row's root must be a LinearLayout, since bind casts it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;
import com.belvetec.vless.R;

/**
 * Holds one routing rule row (layout item_recycler_routing).
 */
public final class RowBinding {
    public final LinearLayout root;
    public final SwitchCompat enabledSwitch;
    public final TextView addressText;
    public final ImageView lockIcon;
    public final LinearLayout rowLayout;
    public final TextView outboundText;
    public final TextView remarksText;

    public RowBinding(LinearLayout root, SwitchCompat enabledSwitch, TextView addressText, ImageView lockIcon, LinearLayout rowLayout, TextView outboundText, TextView remarksText) {
        this.root = root;
        this.enabledSwitch = enabledSwitch;
        this.addressText = addressText;
        this.lockIcon = lockIcon;
        this.rowLayout = rowLayout;
        this.outboundText = outboundText;
        this.remarksText = remarksText;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static RowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false here means bind receives the row's own root, not the parent.
        View view = inflater.inflate(R.layout.item_recycler_routing, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds every view the layout must hold; the first one missing ends the bind with its
     * resource name.
     */
    public static RowBinding bind(View view) {
        // Holds the id under test; after a failed lookup it names the missing view.
        int id = 0;
        found:
        {
            id = R.id.enabled_switch;
            SwitchCompat enabledSwitch = ViewBindings.findChildViewById(view, id);
            if (enabledSwitch == null) break found;
            id = R.id.address_text;
            TextView addressText = ViewBindings.findChildViewById(view, id);
            if (addressText == null) break found;
            id = R.id.lock_icon;
            ImageView lockIcon = ViewBindings.findChildViewById(view, id);
            if (lockIcon == null) break found;
            // layout_1db must be present for the bind to succeed, but no field keeps it.
            id = R.id.layout_1db;
            if (ViewBindings.<LinearLayout>findChildViewById(view, id) == null) break found;
            id = R.id.row_layout;
            LinearLayout rowLayout = ViewBindings.findChildViewById(view, id);
            if (rowLayout == null) break found;
            id = R.id.outbound_text;
            TextView outboundText = ViewBindings.findChildViewById(view, id);
            if (outboundText == null) break found;
            id = R.id.remarks_text;
            TextView remarksText = ViewBindings.findChildViewById(view, id);
            if (remarksText == null) break found;
            // The root is cast to LinearLayout; a layout with another root type fails here.
            return new RowBinding((LinearLayout) view, enabledSwitch, addressText, lockIcon, rowLayout, outboundText, remarksText);
        }
        // The resource name in the exception identifies which required row child is absent.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
