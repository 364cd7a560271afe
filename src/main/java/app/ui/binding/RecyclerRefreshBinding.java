/*
 * Binds an inflated layout to its list and swipe-to-refresh views, failing fast when either is
 * missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;
import com.belvetec.vless.R;

public final class RecyclerRefreshBinding {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final RelativeLayout rootView;

    public RecyclerRefreshBinding(RelativeLayout rootView, RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Looks up the list first and the refresh layout second; id always names the view being
     * searched, so the error names the first missing one, for example swipe_layout when only the
     * list is found. The view must be a RelativeLayout or the cast throws ClassCastException.
     */
    public static RecyclerRefreshBinding bind(View view) {
        int id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
        if (recyclerView != null) {
            id = R.id.swipe_layout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_layout);
            if (swipeRefreshLayout != null) {
                return new RecyclerRefreshBinding((RelativeLayout) view, recyclerView, swipeRefreshLayout);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
