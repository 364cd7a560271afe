/*
 * Caches the views of one comment row for RecyclerView, so binding doesn't search the view tree
 * each time. rootView is the row itself, and the other fields are its children, found once in the
 * constructor. Only bubbleView stays a plain View, so its lookup can't fail on type.
 */
package app.vless.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvetec.vless.R;

import androidx.recyclerview.widget.RecyclerView;

public final class CommentViewHolder extends RecyclerView.ViewHolder {
    public final View rootView;
    public final View bubbleView;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView dateText;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final ConstraintLayout rootLayout;
    public final ImageView avatarImage;
    public final TextView initialText;
    public final ConstraintLayout itemLayout;

    /**
     * Each child view is looked up once when the holder is created, and binding reuses these
     * references. An id missing from the item layout leaves its field null. A view of a different
     * type throws ClassCastException here.
     */
    public CommentViewHolder(View view) {
        // super keeps view as itemView, which RecyclerView uses to recycle and lay out this row.
        super(view);
        this.rootView = view;
        this.bubbleView = view.findViewById(R.id.layout_bubble);
        View titleText = view.findViewById(R.id.tv_name);
        this.titleText = (TextView) titleText;
        // messageText and dateText come from the _address and _port ids, so the layout's view
        // names don't follow these fields.
        View messageText = view.findViewById(R.id._address);
        this.messageText = (TextView) messageText;
        View dateText = view.findViewById(R.id._port);
        this.dateText = (TextView) dateText;
        View leftContainer = view.findViewById(R.id.layout_edit);
        this.leftContainer = (LinearLayout) leftContainer;
        View rightContainer = view.findViewById(R.id.layout_remove);
        this.rightContainer = (LinearLayout) rightContainer;
        View rootLayout = view.findViewById(R.id.layout_background);
        this.rootLayout = (ConstraintLayout) rootLayout;
        View avatarImage = view.findViewById(R.id.iv_select);
        this.avatarImage = (ImageView) avatarImage;
        View initialText = view.findViewById(R.id.tv_test_result);
        this.initialText = (TextView) initialText;
        View itemLayout = view.findViewById(R.id.layout_layout);
        this.itemLayout = (ConstraintLayout) itemLayout;
    }
}
