package app.ui;

import android.widget.Toast;

import com.belvetec.vless.user.LoginActivity;

public final class LoginCallback implements f2.k_2, f2.j {

    public final LoginActivity activity;

    public LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override // f2.j
    public final void a(f2.l_2 error) {
        Toast.makeText(this.activity, "خطا در ورود: " + error.getMessage(), 1).show();
    }

    @Override // f2.k_2
    public final void f(String response) {
        Toast.makeText(this.activity, "\u0648\u0631\u0648\u062f \u0645\u0648\u0641\u0642\u06cc\u062a\u200c\u0622\u0645\u06cc\u0632 \u0628\u0648\u062f", 0).show();
    }
}
