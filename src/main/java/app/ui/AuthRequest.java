package app.ui;

import java.util.HashMap;

public final class AuthRequest extends g2.d_2 {
    public final int mode;

    public final String identifier;

    public final String secret;

    public AuthRequest(String identifier, String secret, Object listener, f2.j errorListener, int mode) {
        super(new com.belvetec.vless.customClasses.BaseUrl().getBaseUrl(), (f2.k_2) listener, errorListener);
        this.mode = mode;
        this.identifier = identifier;
        this.secret = secret;
    }

    // Mode 0 sends a password change, any other mode a login.
    @Override // g2.d_2
    public final HashMap g() {
        String secret = this.secret;
        String identifier = this.identifier;
        switch (this.mode) {
            case 0:
                return w6.v_2.E(new v6.c_2("email", identifier), new v6.c_2("new_password", secret), new v6.c_2("action", "change_password"));
            default:
                return w6.v_2.E(new v6.c_2("username_or_email", identifier), new v6.c_2("password", secret));
        }
    }
}
