/*
 * Builds one of two Volley form POSTs, chosen by which constructor runs: the first sets mode 0 and
 * starts a payment request with values from a Wallet, the second sets mode 1 and loads a user's
 * debit. The five value fields are shared slots read differently per mode, and Volley asks for the
 * headers and params when it sends.
 */
package app.ui;

import com.android.volley.Request;
import com.belvetec.vless.ui.Wallet;
import app.dispatch.TaggedDispatcher;
import errors.PaymentErrorListener;
import app.lifecycle.ParameterUtils;
import listeners.DebitResponseListener;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class WalletRequest extends StringRequest {
    public final int mode;
    public final String username;
    public final String amount;
    public final String password;
    /**
     * Must be a Wallet in mode 0 and a String in mode 1; getParams casts to match.
     */
    public final Object extra;

    public WalletRequest(String url, String username, String amount, String password, Wallet extra, ResponseHandler responseHandler, PaymentErrorListener errorListener) {
        super(Request.Method.POST, url, responseHandler, errorListener);
        this.mode = 0;
        this.username = username;
        this.amount = amount;
        this.password = password;
        this.extra = extra;
    }

    @Override
    public final Map getHeaders() {
        // Both modes send the same form content type.
        switch (this.mode) {
            case 0:
                HashMap map = new HashMap();
                map.put("Content-Type", "application/x-www-form-urlencoded");
                return map;
            default:
                HashMap map2 = new HashMap();
                map2.put("Content-Type", "application/x-www-form-urlencoded");
                return map2;
        }
    }

    @Override
    public final HashMap getParams() {
        switch (this.mode) {
            case 0:
                HashMap mapNewSingletonMap = ParameterUtils.newSingletonMap("action", "start_request");
                // String.valueOf writes a null username or password as the text "null"; amount
                // goes in unchanged.
                mapNewSingletonMap.put("username1", String.valueOf(this.username));
                mapNewSingletonMap.put("amount", this.amount);
                // payment_type is read from the password slot.
                mapNewSingletonMap.put("payment_type", String.valueOf(this.password));
                Wallet wallet = (Wallet) this.extra;
                mapNewSingletonMap.put("now1", wallet.nowValue);
                mapNewSingletonMap.put("last_id", wallet.lastId);
                return mapNewSingletonMap;
            default:
                HashMap mapNewSingletonMap2 = ParameterUtils.newSingletonMap("action", "load_user_debit_new");
                mapNewSingletonMap2.put("token_key", this.username);
                mapNewSingletonMap2.put("username1", this.amount);
                mapNewSingletonMap2.put("password1", this.password);
                mapNewSingletonMap2.put("user", (String) this.extra);
                return mapNewSingletonMap2;
        }
    }

    /**
     * Takes the token key first and the url fifth, unlike the other constructor; each value lands
     * in the slot mode 1 reads, so tokenKey is sent as token_key and username as username1.
     */
    public WalletRequest(String tokenKey, String username, String password, String user, String url, DebitResponseListener responseListener, TaggedDispatcher errorListener) {
        super(Request.Method.POST, url, responseListener, errorListener);
        this.mode = 1;
        this.username = tokenKey;
        this.amount = username;
        this.password = password;
        this.extra = user;
    }
}
