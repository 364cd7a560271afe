/*
 * Inflates the about layout and collects its required child views into final fields. inflate
 * always inflates the layout unattached and adds it to the parent only when asked, then hands the
 * inflated view to bind. bind looks children up by id in a fixed order and throws a
 * NullPointerException naming the first one absent, so a successful binding never holds a null
 * field. The inflated root must be the layout's ScrollView, because bind casts it to that type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.belvetec.vless.R;

/**
 * Holds the views of the about screen (layout activity_about).
 */
public final class ActivityAboutBinding {
    public final ScrollView root;
    public final TextView pathText;
    public final LinearLayout item0;
    public final LinearLayout item1;
    public final LinearLayout item2;
    public final LinearLayout item3;
    public final LinearLayout item4;
    public final LinearLayout item5;
    public final LinearLayout item6;
    public final LinearLayout item7;
    public final TextView versionText;

    public ActivityAboutBinding(ScrollView root, TextView pathText, LinearLayout item0, LinearLayout item1, LinearLayout item2, LinearLayout item3, LinearLayout item4, LinearLayout item5, LinearLayout item6, LinearLayout item7, TextView versionText) {
        this.root = root;
        this.pathText = pathText;
        this.item0 = item0;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.item6 = item6;
        this.item7 = item7;
        this.versionText = versionText;
    }

    public ScrollView getRoot() {
        return root;
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved against any container.
        return inflate(inflater, null, false);
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards keeps bind's input as the
        // inflated root; with attach true, inflate would return the parent instead.
        View view = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds every view the layout must hold; the first one missing ends the bind with its
     * resource name.
     */
    public static ActivityAboutBinding bind(View view) {
        // id always holds the last id looked up, so after a break it names the view that was
        // missing.
        int id = 0;
        // The labelled block lets any failed lookup skip the constructor and fall through to the
        // error.
        found:
        {
            id = R.id.path_text;
            TextView pathText = ViewBindings.findChildViewById(view, id);
            if (pathText == null) break found;
            id = R.id.item0;
            LinearLayout item0 = ViewBindings.findChildViewById(view, id);
            if (item0 == null) break found;
            id = R.id.item1;
            LinearLayout item1 = ViewBindings.findChildViewById(view, id);
            if (item1 == null) break found;
            id = R.id.item2;
            LinearLayout item2 = ViewBindings.findChildViewById(view, id);
            if (item2 == null) break found;
            id = R.id.item3;
            LinearLayout item3 = ViewBindings.findChildViewById(view, id);
            if (item3 == null) break found;
            id = R.id.item4;
            LinearLayout item4 = ViewBindings.findChildViewById(view, id);
            if (item4 == null) break found;
            id = R.id.item5;
            LinearLayout item5 = ViewBindings.findChildViewById(view, id);
            if (item5 == null) break found;
            id = R.id.item6;
            LinearLayout item6 = ViewBindings.findChildViewById(view, id);
            if (item6 == null) break found;
            id = R.id.item7;
            LinearLayout item7 = ViewBindings.findChildViewById(view, id);
            if (item7 == null) break found;
            id = R.id.version_text;
            TextView versionText = ViewBindings.findChildViewById(view, id);
            if (versionText == null) break found;
            // The root is the passed view itself; a view that is not a ScrollView fails here with
            // ClassCastException.
            return new ActivityAboutBinding((ScrollView) view, pathText, item0, item1, item2, item3, item4, item5, item6, item7, versionText);
        }
        // getResourceName gives the full package:type/name form, which makes the message point to
        // the layout entry.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
