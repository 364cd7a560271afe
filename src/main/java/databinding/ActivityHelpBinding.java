/*
 * Inflates the help layout and keeps its image and web view in final fields. inflate inflates
 * unattached, adds to the parent only on request, then calls bind. bind checks both ids in order
 * and throws a NullPointerException naming the first one absent, so a built binding never holds
 * nulls.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.belvetec.vless.R;

/**
 * Holds the views of the help screen (layout activity_help): the page and the back button.
 */
public final class ActivityHelpBinding {
    public final LinearLayout root;
    public final ImageView imageView;
    public final WebView webView;

    public ActivityHelpBinding(LinearLayout root, ImageView imageView, WebView webView) {
        this.root = root;
        this.imageView = imageView;
        this.webView = webView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityHelpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHelpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false here means bind receives the inflated root rather than the parent.
        View view = inflater.inflate(R.layout.activity_help, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds every view the layout must hold; the first one missing ends the bind with its
     * resource name.
     */
    public static ActivityHelpBinding bind(View view) {
        // Tracks the id being checked, so the error below can name it.
        int id = 0;
        found:
        {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView == null) break found;
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(view, id);
            if (webView == null) break found;
            // The root must be a LinearLayout; any other root fails the cast.
            return new ActivityHelpBinding((LinearLayout) view, imageView, webView);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
