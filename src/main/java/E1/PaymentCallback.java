package E1;

import android.app.ProgressDialog;
import android.content.Context;

import com.belvetec.vless.ui.Wallet;

import listeners.DebitResponseListener;

/** The name Wallet gives the load_user_debit_new listener. */
public final class PaymentCallback extends DebitResponseListener {
    public PaymentCallback(ProgressDialog dialog, Context context, Wallet wallet, int kind) {
        super(dialog, context, wallet, kind);
    }
}
