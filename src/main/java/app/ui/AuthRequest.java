/*
 * Builds a form-encoded POST to the shared base URL that either logs a user in or changes a
 * password, with Volley calling getParams when it needs the body.
 */
package app.ui;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class AuthRequest extends StringRequest {
    public final int mode;

    public final String identifier;

    public final String secret;

    public AuthRequest(String identifier, String secret, Object listener, Response.ErrorListener errorListener, int mode) {
        // The listener arrives as Object and is cast here, so anything that is not a
        // Response.Listener fails with ClassCastException at construction.
        super(Request.Method.POST, new com.belvetec.vless.customClasses.BaseUrl().getBaseUrl(), (Response.Listener) listener, errorListener);
        this.mode = mode;
        this.identifier = identifier;
        this.secret = secret;
    }

    // Mode 0 sends a password change, any other mode a login.
    @Override
    public final HashMap getParams() {
        String secret = this.secret;
        String identifier = this.identifier;
        // Only the password-change map carries an action key; the login map sends just the two
        // credentials.
        switch (this.mode) {
            case 0:
                return MapsKt.hashMapOf(new Pair("email", identifier), new Pair("new_password", secret), new Pair("action", "change_password"));
            default:
                return MapsKt.hashMapOf(new Pair("username_or_email", identifier), new Pair("password", secret));
        }
    }
}
