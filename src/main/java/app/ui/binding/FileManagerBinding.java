package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.belvetec.vless.R;

/**
 * Holds the views of the file manager layout. Every field is final and set once in the
 * constructor.
 */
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

    public FileManagerBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
            ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, EditText editText,
            ImageView imageView, TextView textView, ImageView imageView2, ProgressBar progressBar,
            RecyclerView recyclerView, TextView textView2, TextView textView3, View view, View view2) {
        // Arguments are matched by position, not by type. The second, third and fourth layouts
        // become root, toolbar and content, so swapping them rewires these fields without any
        // error.
        this.root = constraintLayout;
        this.noInternetLayout = constraintLayout.findViewById(R.id.layout_390);
        this.rootLayout = constraintLayout2;
        this.toolbarLayout = constraintLayout3;
        this.contentLayout = constraintLayout4;
        this.searchInput = editText;
        this.searchIcon = imageView;
        this.emptyText = textView;
        this.clearIcon = imageView2;
        this.loadingProgress = progressBar;
        this.itemList = recyclerView;
        this.titleText = textView2;
        this.subtitleText = textView3;
        this.topDivider = view;
        this.bottomDivider = view2;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
