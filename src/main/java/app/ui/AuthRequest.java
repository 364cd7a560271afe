package app.ui;

import java.util.HashMap;

public final class AuthRequest extends g2.d_2 {
    public final int mode;

    public final String identifier;

    public final String secret;

    public AuthRequest(String str, String str2, Object listener, f2.j errorListener, int mode) {
        super(new com.belvetec.vless.customClasses.BaseUrl().getBaseUrl(), (f2.k_2) listener, errorListener);
        this.mode = mode;
        this.identifier = str;
        this.secret = str2;
    }

    // Mode 0 sends a password change, any other mode a login.
    @Override // g2.d_2
    public final HashMap g() {
        String str = this.secret;
        String str2 = this.identifier;
        switch (this.mode) {
            case 0:
                return w6.v_2.E(new v6.c_2("email", str2), new v6.c_2("new_password", str), new v6.c_2("action", "change_password"));
            default:
                return w6.v_2.E(new v6.c_2("username_or_email", str2), new v6.c_2("password", str));
        }
    }
}
