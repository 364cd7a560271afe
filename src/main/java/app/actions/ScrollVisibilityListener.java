/*
 * Keeps the jump button and its count label visible only while the comment list can still scroll
 * down.
 */
package app.actions;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvetec.vless.ui.Comments;

/**
 * The comment list's jump-to-new button: shown with the count of new comments while the list is
 * not at its end, hidden at the end.
 */
public final class ScrollVisibilityListener extends RecyclerView.OnScrollListener {
    public final View jumpButton;
    public final TextView countText;
    public final Comments comments;

    public ScrollVisibilityListener(View jumpButton, TextView countText, Comments comments) {
        this.jumpButton = jumpButton;
        this.countText = countText;
        this.comments = comments;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // canScrollVertically(1) asks whether content remains below, so the result depends on
        // position alone and dx and dy are ignored. Both views always share one visibility.
        int visibility = recyclerView.canScrollVertically(1) ? View.VISIBLE : View.GONE;
        jumpButton.setVisibility(visibility);
        countText.setVisibility(visibility);
    }
}
