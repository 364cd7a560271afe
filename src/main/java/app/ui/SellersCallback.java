/*
 * Bundles the callbacks of SellersActivity into one Function1, with callbackType choosing the
 * branch. Types 0 and 3, and any other value, take a Seller and open its contact. Type 1 takes the
 * loaded list, hides the progress view and installs an adapter. Type 2 takes a Throwable, hides
 * the progress view, shows a toast and reattaches the existing adapter. Each call returns Unit.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.belvetec.vless.ui.SellersActivity;

import java.net.UnknownHostException;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SellersCallback implements Function1 {
    public final int callbackType;
    public final SellersActivity activity;

    public SellersCallback(SellersActivity activity, int callbackType) {
        this.callbackType = callbackType;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unitValue = Unit.INSTANCE;
        SellersActivity sellersActivity = this.activity;
        switch (this.callbackType) {
            case 0:
                Seller seller = (Seller) value;
                Intrinsics.checkNotNullParameter(seller, "seller");
                sellersActivity.openContact(seller.contact);
                return unitValue;
            case 1:
                List<Seller> list = (List) value;
                Intrinsics.checkNotNullParameter(list, "sellers");
                View view = sellersActivity.progress;
                // progress, recyclerView and adapter are read from the activity and must already
                // be set. A null one throws UninitializedPropertyAccessException carrying the
                // given name.
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progress");
                    throw null;
                }
                view.setVisibility(View.GONE);
                // A non-empty list replaces any earlier adapter with a new one, whose click
                // callback is type 3. An empty list keeps the previous adapter. If none was ever
                // set, the progress view is already hidden when the adapter check below throws.
                if (!list.isEmpty()) {
                    sellersActivity.adapter = new SellersAdapter(list, new SellersCallback(sellersActivity, 3));
                }
                RecyclerView recyclerView = sellersActivity.recyclerView;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rv");
                    throw null;
                }
                SellersAdapter sellersAdapter = sellersActivity.adapter;
                if (sellersAdapter != null) {
                    recyclerView.setAdapter(sellersAdapter);
                    return unitValue;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            case 2:
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(error, "err");
                View view2 = sellersActivity.progress;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progress");
                    throw null;
                }
                // The progress view is hidden before the toast, so it disappears even if a later
                // check throws.
                view2.setVisibility(View.GONE);
                // One message is used for TimeoutError, NoConnectionError or an UnknownHostException cause, and the
                // other for every other error.
                Toast.makeText(sellersActivity, (!(error instanceof com.android.volley.TimeoutError) && !(error instanceof com.android.volley.NoConnectionError) && !(error.getCause() instanceof UnknownHostException))
                        ? "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0644\u06cc\u0633\u062a \u0641\u0631\u0648\u0634\u0646\u062f\u0647\u200c\u0647\u0627"
                        : "\u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u0648\u062c\u0648\u062f \u0646\u06cc\u0633\u062a",
                        Toast.LENGTH_SHORT).show();
                RecyclerView recyclerView2 = sellersActivity.recyclerView;
                if (recyclerView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rv");
                    throw null;
                }
                // The error path builds no adapter. It reattaches whatever an earlier list load
                // set, and throws if there is none.
                SellersAdapter sellersAdapter2 = sellersActivity.adapter;
                if (sellersAdapter2 != null) {
                    recyclerView2.setAdapter(sellersAdapter2);
                    return unitValue;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            // The type 3 callback given to the adapter lands here. Its body matches type 0 except
            // for the parameter name.
            default:
                Seller seller2 = (Seller) value;
                Intrinsics.checkNotNullParameter(seller2, "s");
                sellersActivity.openContact(seller2.contact);
                return unitValue;
        }
    }
}
