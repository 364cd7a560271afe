package app.ui;

import java.util.HashMap;

import app.common.ErrorListener;
import app.dispatch.TaggedDispatcher;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ResetPasswordRequest extends g2.d_2 {
    public final String email;

    public ResetPasswordRequest(String email, TaggedDispatcher listener, ErrorListener errorListener) {
        super(new com.belvetec.vless.customClasses.BaseUrl().getBaseUrl(), listener, errorListener);
        this.email = email;
    }

    @Override
    public final HashMap g() {
        return MapsKt.hashMapOf(new Pair("email", this.email), new Pair("action", "reset_password"));
    }
}
