/*
 * Binds a list of Seller objects to item_seller rows through TextHolder. Each bind sets the name,
 * contact and note texts. It also attaches a fresh ActionClickListener of kind 4 that carries the
 * row's seller and the callback wrapped in a SellerHolder.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvetec.vless.R;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/** The sellers list: name, contact and note of each seller; a tap hands the seller to onClick. */
public final class SellersAdapter extends Adapter {
    public final List<Seller> sellers;
    public final SellersCallback onClick;

    public SellersAdapter(List<Seller> sellers, SellersCallback onClick) {
        this.sellers = sellers;
        this.onClick = onClick;
    }

    @Override
    public final int getItemCount() {
        // The list is read directly, so changes to it show only after the adapter is notified.
        return sellers.size();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seller, parent, false));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        TextHolder row = (TextHolder) holder;
        Seller seller = sellers.get(position);
        row.nameView.setText(seller.name);
        row.valueView.setText(seller.contact);
        row.detailView.setText(seller.note);
        // Only a null note hides the detail line. Rows are recycled, so visibility is set both
        // ways on every bind.
        row.detailView.setVisibility(seller.note == null ? View.GONE : View.VISIBLE);
        row.itemView.setOnClickListener(new ActionClickListener(4, new SellerHolder(onClick), seller));
    }
}
