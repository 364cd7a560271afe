/*
 * Parses the wallet's JSON reply and, on success, copies the first debit entry onto the Wallet
 * screen's public fields before updating its two text views. The dialog is dismissed first,
 * whatever the reply holds. When no errors object is present, the toast shows the whole reply. A
 * reply that isn't JSON, or an entry lacking one of the read keys, toasts the parse exception's
 * message instead.
 */
package listeners;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response;
import com.belvetec.vless.ui.Wallet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The wallet's reply to load_user_debit_new: closes the dialog and keeps the user id, price, now1
 * and last_id that the pay request sends; shows the price and the debit. A reply without a debit
 * entry toasts its errors.message.
 */
public class DebitResponseListener implements Response.Listener<String> {
    public final ProgressDialog dialog;
    public final Context context;
    public final Wallet wallet;
    public final int kind;

    public DebitResponseListener(ProgressDialog dialog, Context context, Wallet wallet, int kind) {
        this.dialog = dialog;
        this.context = context;
        this.wallet = wallet;
        this.kind = kind;
    }

    @Override
    public void onResponse(String response) {
        dialog.dismiss();
        try {
            JSONObject json = new JSONObject(response);
            JSONArray list = json.optJSONArray("load_user_debit_new");
            if (list == null || list.length() == 0) {
                JSONObject errors = json.optJSONObject("errors");
                Toast.makeText(context, errors == null ? response : errors.optString("message"), Toast.LENGTH_SHORT).show();
                return;
            }
            JSONObject debit = list.getJSONObject(0);
            // getString throws on a missing key, so fields are set in order and the ones assigned
            // before the missing key keep their new values.
            wallet.userId = debit.getString("user_id");
            wallet.price = debit.getString("price");
            wallet.nowValue = debit.getString("now1");
            wallet.lastId = debit.getString("last_id");
            wallet.binding.priceText.setText(wallet.price);
            // The debit amount is shown with a fixed suffix after a space.
            wallet.binding.amountText.setText(debit.getString("debit") + " \u062a\u0648\u0645\u0627\u0646");
        } catch (JSONException e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
