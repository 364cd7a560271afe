/*
 * Posts a password-reset request for one email to the shared base URL, handing the reply to a
 * TaggedDispatcher and failures to an ErrorListener.
 */
package app.ui;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;

import app.common.ErrorListener;
import app.dispatch.TaggedDispatcher;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ResetPasswordRequest extends StringRequest {
    public final String email;

    public ResetPasswordRequest(String email, TaggedDispatcher listener, ErrorListener errorListener) {
        super(Request.Method.POST, new com.belvetec.vless.customClasses.BaseUrl().getBaseUrl(), listener, errorListener);
        this.email = email;
    }

    @Override
    public final HashMap getParams() {
        // The action value reset_password is what tells this body apart from the change_password
        // body built by AuthRequest.
        return MapsKt.hashMapOf(new Pair("email", this.email), new Pair("action", "reset_password"));
    }
}
