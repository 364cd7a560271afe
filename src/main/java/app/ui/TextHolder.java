/*
 * Holds three text views looked up by id once from a row view, so binding code can set them
 * without searching the view again.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.belvetec.vless.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class TextHolder extends ViewHolder {
    public final TextView nameView;
    public final TextView valueView;
    public final TextView detailView;

    /**
     * Each cast assumes the id names a TextView in the given layout; an id missing from that
     * layout leaves its field null.
     */
    public TextHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.nameTextView);
        this.nameView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.valueTextView);
        this.valueView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.detailTextView);
        this.detailView = (TextView) findViewById3;
    }
}
