/*
 * Inflates or wraps the main screen layout, finds its views by ID and keeps 25 of them, plus two
 * alias fields, in final fields. bind looks up a fixed list of IDs in a labeled block, and the
 * first one absent stops it with an error naming that ID; three views are required but not kept.
 * The inflate overloads only create the view and hand it to bind, which also requires the root
 * itself to be a DrawerLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import com.belvetec.vless.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

/**
 * Holds the views of the main screen (layout activity_main). The drawer is both the root and
 * {@link #drawerLayout}. MainActivity reads this class as ActivityMainBinding.
 */
public final class MainBinding {
    /**
     * Always the same object as drawerLayout: bind passes the root view for both.
     */
    public final DrawerLayout root;
    public final ConstraintLayout connectButton;
    /**
     * configButton comes from header_layout and addButton from content_layout.
     */
    public final ConstraintLayout configButton;
    public final ConstraintLayout addButton;
    public final SwipeRefreshLayout swipeRefresh;
    public final DrawerLayout drawerLayout;
    public final ConstraintLayout realPingButton;
    public final ImageView connectIcon;
    public final ImageView stateImage;
    /**
     * loadingImage is the view with ID image_icon.
     */
    public final ImageView loadingImage;
    public final LinearLayout footerLink;
    public final NavigationView navView;
    public final RecyclerView recyclerView;
    /**
     * adMessageText and logText come from text_label1 and text_label2.
     */
    public final TextView adMessageText;
    public final TextView logText;
    public final MaterialToolbar toolbar;
    /**
     * serverNameText, statusText, rxStatusText and txAdLogView come from IDs of the same stem.
     */
    public final TextView rxStatusText;
    public final TextView serverNameText;
    public final TextView statusText;
    public final TextView txAdLogView;
    /**
     * txStatusText comes from text_subtitle.
     */
    public final TextView txStatusText;
    public final TextView versionText;
    /**
     * Plain Views: rxStatusView from status_view1, and the two others from total_speed_view and
     * tx_status_view.
     */
    public final View rxStatusView;
    public final View totalSpeedView;
    public final View txStatusView;
    /** The same view as {@link #logText}, under the name other callers read. */
    public final TextView logTextView;
    /** The same view as {@link #navView}, under the name other callers read. */
    public final NavigationView navigationView;

    /**
     * Each alias is set from the same argument as its source field, so the pair can never point at
     * different views.
     */
    public MainBinding(DrawerLayout root, ConstraintLayout connectButton, ConstraintLayout configButton, ConstraintLayout addButton, SwipeRefreshLayout swipeRefresh, DrawerLayout drawerLayout, ConstraintLayout realPingButton, ImageView connectIcon, ImageView stateImage, ImageView loadingImage, LinearLayout footerLink, NavigationView navView, RecyclerView recyclerView, TextView adMessageText, TextView logText, MaterialToolbar toolbar, TextView rxStatusText, TextView serverNameText, TextView statusText, TextView txAdLogView, TextView txStatusText, TextView versionText, View rxStatusView, View totalSpeedView, View txStatusView) {
        this.root = root;
        this.connectButton = connectButton;
        this.configButton = configButton;
        this.addButton = addButton;
        this.swipeRefresh = swipeRefresh;
        this.drawerLayout = drawerLayout;
        this.realPingButton = realPingButton;
        this.connectIcon = connectIcon;
        this.stateImage = stateImage;
        this.loadingImage = loadingImage;
        this.footerLink = footerLink;
        this.navView = navView;
        this.recyclerView = recyclerView;
        this.adMessageText = adMessageText;
        this.logText = logText;
        this.toolbar = toolbar;
        this.rxStatusText = rxStatusText;
        this.serverNameText = serverNameText;
        this.statusText = statusText;
        this.txAdLogView = txAdLogView;
        this.txStatusText = txStatusText;
        this.versionText = versionText;
        this.rxStatusView = rxStatusView;
        this.totalSpeedView = totalSpeedView;
        this.txStatusView = txStatusView;
        this.logTextView = logText;
        this.navigationView = navView;
    }

    public DrawerLayout getRoot() {
        return root;
    }

    /**
     * Creates the screen without a parent, so no layout params are taken from one and nothing is
     * attached.
     */
    public static MainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true.
     */
    public static MainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the returned view is the screen root, which bind casts to
        // DrawerLayout.
        View view = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Binds the new root, which is the view the cast in bind checks.
        return bind(view);
    }

    /**
     * Finds every view the layout must hold; the first one missing ends the bind with its
     * resource name.
     */
    public static MainBinding bind(View view) {
        // Tracks the ID being looked up, so the error after a break names the first view not
        // found.
        int id = 0;
        // Every break found skips the return and falls through to the throw.
        found:
        {
            id = R.id.connect_button;
            // Lookups cover only the root's descendants, and a null result for any ID breaks out
            // at once.
            ConstraintLayout connectButton = ViewBindings.findChildViewById(view, id);
            if (connectButton == null) break found;
            id = R.id.header_layout;
            ConstraintLayout configButton = ViewBindings.findChildViewById(view, id);
            if (configButton == null) break found;
            id = R.id.content_layout;
            ConstraintLayout addButton = ViewBindings.findChildViewById(view, id);
            if (addButton == null) break found;
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, id);
            if (swipeRefresh == null) break found;
            id = R.id.real_ping_button;
            ConstraintLayout realPingButton = ViewBindings.findChildViewById(view, id);
            if (realPingButton == null) break found;
            id = R.id.connect_icon;
            ImageView connectIcon = ViewBindings.findChildViewById(view, id);
            if (connectIcon == null) break found;
            id = R.id.state_image;
            ImageView stateImage = ViewBindings.findChildViewById(view, id);
            if (stateImage == null) break found;
            id = R.id.image_icon;
            ImageView loadingImage = ViewBindings.findChildViewById(view, id);
            if (loadingImage == null) break found;
            // image_logo and image_decor are required but not stored.
            id = R.id.image_logo;
            if (ViewBindings.<ImageView>findChildViewById(view, id) == null) break found;
            id = R.id.image_decor;
            if (ViewBindings.<ImageView>findChildViewById(view, id) == null) break found;
            id = R.id.footer_link;
            LinearLayout footerLink = ViewBindings.findChildViewById(view, id);
            if (footerLink == null) break found;
            // The content_frame CoordinatorLayout must exist too, though no field keeps it.
            id = R.id.content_frame;
            if (ViewBindings.<CoordinatorLayout>findChildViewById(view, id) == null) break found;
            id = R.id.nav_view;
            NavigationView navView = ViewBindings.findChildViewById(view, id);
            if (navView == null) break found;
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) break found;
            // Example: with text_label1 absent, id holds text_label1 when the break runs, so the
            // error names that resource even though the field is adMessageText.
            id = R.id.text_label1;
            TextView adMessageText = ViewBindings.findChildViewById(view, id);
            if (adMessageText == null) break found;
            id = R.id.text_label2;
            TextView logText = ViewBindings.findChildViewById(view, id);
            if (logText == null) break found;
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) break found;
            id = R.id.rx_status_text;
            TextView rxStatusText = ViewBindings.findChildViewById(view, id);
            if (rxStatusText == null) break found;
            id = R.id.server_name_text;
            TextView serverNameText = ViewBindings.findChildViewById(view, id);
            if (serverNameText == null) break found;
            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(view, id);
            if (statusText == null) break found;
            id = R.id.tx_ad_log_view;
            TextView txAdLogView = ViewBindings.findChildViewById(view, id);
            if (txAdLogView == null) break found;
            id = R.id.text_subtitle;
            TextView txStatusText = ViewBindings.findChildViewById(view, id);
            if (txStatusText == null) break found;
            id = R.id.version_text;
            TextView versionText = ViewBindings.findChildViewById(view, id);
            if (versionText == null) break found;
            // Only presence is tested for these three, so their layouts may use any View subclass.
            id = R.id.status_view1;
            View rxStatusView = ViewBindings.findChildViewById(view, id);
            if (rxStatusView == null) break found;
            id = R.id.total_speed_view;
            View totalSpeedView = ViewBindings.findChildViewById(view, id);
            if (totalSpeedView == null) break found;
            id = R.id.tx_status_view;
            View txStatusView = ViewBindings.findChildViewById(view, id);
            if (txStatusView == null) break found;
            // The root view must itself be a DrawerLayout; any other type throws
            // ClassCastException here, after every lookup has passed.
            return new MainBinding((DrawerLayout) view, connectButton, configButton, addButton, swipeRefresh, (DrawerLayout) view, realPingButton, connectIcon, stateImage, loadingImage, footerLink, navView, recyclerView, adMessageText, logText, toolbar, rxStatusText, serverNameText, statusText, txAdLogView, txStatusText, versionText, rxStatusView, totalSpeedView, txStatusView);
        }
        // getResourceName returns the full package:type/entry form and throws
        // Resources.NotFoundException when the ID has no name.
        String name = view.getResources().getResourceName(id);
        // Thrown instead of returning null, so a caller never gets a binding with empty fields.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
