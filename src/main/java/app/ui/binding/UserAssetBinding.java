/*
 * Builds a typed holder for the asset list screen by inflating its layout and looking up five
 * required child views by id. inflate creates the view tree and hands it to bind. bind checks each
 * id in turn and either builds the holder or throws, naming the first view it could not find. The
 * holder keeps the root and four children in final fields that are set once in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.belvetec.vless.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Holds the views of the asset list screen (layout activity_user_asset).
 */
public final class UserAssetBinding {
    public final RelativeLayout root;
    public final LinearLayout headerLayout;
    public final LinearProgressIndicator progressIndicator;
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    public UserAssetBinding(RelativeLayout root, LinearLayout headerLayout, LinearProgressIndicator progressIndicator, RecyclerView recyclerView, TextView emptyText) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static UserAssetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserAssetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false still lets the inflater take layout params from parent, while addView
        // below attaches the view only when asked. Calling with attachToParent true and a null
        // parent fails at addView.
        View view = inflater.inflate(R.layout.activity_user_asset, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds every view the layout must hold; the first one missing ends the bind with its
     * resource name.
     */
    public static UserAssetBinding bind(View view) {
        // Each step stores the id before its lookup, so after any break id names the view that was
        // missing. It is never left at 0 at that point.
        int id = 0;
        found:
        {
            id = R.id.asset_header;
            LinearLayout headerLayout = ViewBindings.findChildViewById(view, id);
            if (headerLayout == null) break found;
            id = R.id.content_frame;
            // content_frame only has to exist; it is not kept in the holder.
            if (ViewBindings.<NestedScrollView>findChildViewById(view, id) == null) break found;
            id = R.id.progress_indicator;
            LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(view, id);
            if (progressIndicator == null) break found;
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) break found;
            id = R.id.asset_empty_text;
            TextView emptyText = ViewBindings.findChildViewById(view, id);
            if (emptyText == null) break found;
            // The root is cast to RelativeLayout, so a layout with another root type throws
            // ClassCastException here rather than the missing-view error.
            return new UserAssetBinding((RelativeLayout) view, headerLayout, progressIndicator, recyclerView, emptyText);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
