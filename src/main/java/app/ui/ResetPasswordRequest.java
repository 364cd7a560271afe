package app.ui;

import java.util.HashMap;

import app.common.ErrorListener;
import app.dispatch.TaggedDispatcher;

public final class ResetPasswordRequest extends g2.d_2 {
    public final String email;

    public ResetPasswordRequest(String email, TaggedDispatcher listener, ErrorListener errorListener) {
        super(new com.belvetec.vless.customClasses.BaseUrl().getBaseUrl(), listener, errorListener);
        this.email = email;
    }

    @Override
    public final HashMap g() {
        return w6.v_2.E(new v6.c_2("email", this.email), new v6.c_2("action", "reset_password"));
    }
}
