/*
 * Holds the views of a searchable list screen: toolbar and content layouts, a search field with
 * its icons, a progress bar, an empty-state text, title texts, a list and two dividers. Every view
 * is passed in by the caller except noInternetLayout, which the constructor finds under root by
 * id. getRoot returns the root layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.belvetec.vless.R;

public final class FileManagerBinding {
    public final ConstraintLayout contentLayout;
    public final EditText searchInput;
    public final ImageView searchIcon;
    public final TextView emptyText;
    public final ImageView clearIcon;
    public final ProgressBar loadingProgress;
    public final ConstraintLayout rootLayout;
    public final RecyclerView itemList;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout toolbarLayout;
    public final View topDivider;
    public final View bottomDivider;
    /** The layout's root, which Comments shows. */
    public final ConstraintLayout root;
    /** The panel Comments shows when no network can carry a comment (layout_390). */
    public final View noInternetLayout;

    public FileManagerBinding(ConstraintLayout root, ConstraintLayout rootLayout,
            ConstraintLayout toolbarLayout, ConstraintLayout contentLayout, EditText searchInput,
            ImageView searchIcon, TextView emptyText, ImageView clearIcon, ProgressBar loadingProgress,
            RecyclerView itemList, TextView titleText, TextView subtitleText, View topDivider, View bottomDivider) {
        // root is assigned first because the next line searches its subtree.
        this.root = root;
        // findViewById returns null when the layout has no view with that id, so this field is
        // null whenever the root layout lacks it.
        this.noInternetLayout = root.findViewById(R.id.layout_390);
        this.rootLayout = rootLayout;
        this.toolbarLayout = toolbarLayout;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.emptyText = emptyText;
        this.clearIcon = clearIcon;
        this.loadingProgress = loadingProgress;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Returns the root passed to the constructor, not rootLayout; the two are separate arguments
     * and need not be the same view.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
