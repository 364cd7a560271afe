package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class PlanViewHolder extends ViewHolder {

    public final MaterialCardView card;

    public final LinearLayout container;

    public final View itemView;

    public final TextView statusText;

    public final TextView subtitleText;

    public final TextView titleText;

    public PlanViewHolder(View view) {
        super(view);
        this.itemView = view;
        View viewFindViewById = view.findViewById(2131362729);
        this.titleText = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(2131362728);
        this.subtitleText = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(2131362337);
        this.container = (LinearLayout) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(2131362719);
        this.statusText = (TextView) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(2131361936);
        this.card = (MaterialCardView) viewFindViewById5;
    }
}
