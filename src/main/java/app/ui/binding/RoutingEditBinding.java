/*
 * Inflates or wraps the routing rule editor layout and looks up eight views by ID, keeping them
 * with the root in final fields. bind checks the IDs in a fixed order and the first one absent
 * stops it with an error naming that ID; the root must be a ScrollView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;
import com.belvetec.vless.R;

/**
 * Holds the views of the routing rule editor (layout activity_routing_edit).
 */
public final class RoutingEditBinding {
    public final ScrollView root;
    /**
     * lockedCheckBox is the SwitchCompat with ID balancerStrategy.
     */
    public final SwitchCompat lockedCheckBox;
    /**
     * remarksText is the EditText with ID customId; the next five use IDs of their own stem.
     */
    public final EditText remarksText;
    public final EditText domainText;
    public final EditText ipText;
    public final EditText networkText;
    public final EditText portText;
    public final EditText protocolText;
    /**
     * outboundTagSpinner is the Spinner with ID type_chooser.
     */
    public final Spinner outboundTagSpinner;

    /**
     * Field order must match bind's argument order; the six EditTexts share a type, so a swap
     * would compile.
     */
    public RoutingEditBinding(ScrollView root, SwitchCompat lockedCheckBox, EditText remarksText, EditText domainText, EditText ipText, EditText networkText, EditText portText, EditText protocolText, Spinner outboundTagSpinner) {
        this.root = root;
        this.lockedCheckBox = lockedCheckBox;
        this.remarksText = remarksText;
        this.domainText = domainText;
        this.ipText = ipText;
        this.networkText = networkText;
        this.portText = portText;
        this.protocolText = protocolText;
        this.outboundTagSpinner = outboundTagSpinner;
    }

    public ScrollView getRoot() {
        return root;
    }

    public static RoutingEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; inflation never attaches, so the
     * returned view stays the ScrollView root that bind casts.
     */
    public static RoutingEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_routing_edit, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds every view the layout must hold; the first one missing ends the bind with its
     * resource name.
     */
    public static RoutingEditBinding bind(View view) {
        // Keeps the ID under lookup so the error names the first view not found, for example
        // customId when only that one is absent.
        int id = 0;
        found:
        {
            id = R.id.balancerStrategy;
            SwitchCompat lockedCheckBox = ViewBindings.findChildViewById(view, id);
            if (lockedCheckBox == null) break found;
            id = R.id.customId;
            EditText remarksText = ViewBindings.findChildViewById(view, id);
            if (remarksText == null) break found;
            id = R.id.domain;
            EditText domainText = ViewBindings.findChildViewById(view, id);
            if (domainText == null) break found;
            id = R.id.ip;
            EditText ipText = ViewBindings.findChildViewById(view, id);
            if (ipText == null) break found;
            id = R.id.network;
            EditText networkText = ViewBindings.findChildViewById(view, id);
            if (networkText == null) break found;
            id = R.id.port;
            EditText portText = ViewBindings.findChildViewById(view, id);
            if (portText == null) break found;
            id = R.id.protocol;
            EditText protocolText = ViewBindings.findChildViewById(view, id);
            if (protocolText == null) break found;
            id = R.id.type_chooser;
            Spinner outboundTagSpinner = ViewBindings.findChildViewById(view, id);
            if (outboundTagSpinner == null) break found;
            // Reached only when all eight views exist; a root that is not a ScrollView throws
            // ClassCastException here.
            return new RoutingEditBinding((ScrollView) view, lockedCheckBox, remarksText, domainText, ipText, networkText, portText, protocolText, outboundTagSpinner);
        }
        // getResourceName returns the full resource name and throws Resources.NotFoundException
        // for an unnamed ID.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
