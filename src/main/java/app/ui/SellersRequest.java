/*
 * Builds a Volley POST whose form body carries the fixed action name and the encoded token; Volley
 * calls getParams when it writes the body and passes the reply text to the listener.
 */
package app.ui;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;

import util.StringUtils;

/** Asks the backend for the sellers list (action load_sellers). */
public final class SellersRequest extends StringRequest {
    public final String tokenKey;

    public SellersRequest(String url, String tokenKey, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.tokenKey = tokenKey;
    }

    @Override
    public final HashMap getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "load_sellers");
        // Only the token passes through StringUtils.encode; the action goes as written.
        params.put("token_key", StringUtils.encode(tokenKey));
        return params;
    }
}
