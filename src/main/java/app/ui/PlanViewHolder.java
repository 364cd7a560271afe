/*
 * Looks up the plan row's title, subtitle, features container, status text and card once, when the
 * holder is created, so binding a plan needs no repeated lookups.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import com.belvetec.vless.R;

public final class PlanViewHolder extends ViewHolder {

    public final MaterialCardView card;

    public final LinearLayout container;

    public final View itemView;

    public final TextView statusText;

    public final TextView subtitleText;

    public final TextView titleText;

    public PlanViewHolder(View view) {
        super(view);
        // This is the class's own itemView field, which hides the ViewHolder field of the same
        // name but holds the same view.
        this.itemView = view;
        View viewFindViewById = view.findViewById(R.id.plan_title);
        // Each cast requires the view under that id to have the stated type. A missing id leaves
        // the field null, and a different type throws ClassCastException.
        this.titleText = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.plan_subtitle);
        this.subtitleText = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.plan_features);
        this.container = (LinearLayout) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.plan_status);
        this.statusText = (TextView) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(R.id.plan_card);
        this.card = (MaterialCardView) viewFindViewById5;
    }
}
