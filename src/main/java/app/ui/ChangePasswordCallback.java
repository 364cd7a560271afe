package app.ui;

import android.widget.Toast;

import com.belvetec.vless.user.ChangePasswordActivity;

public final class ChangePasswordCallback implements f2.k_2, f2.j {

    public final ChangePasswordActivity activity;

    public ChangePasswordCallback(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override // f2.j
    public final void a(f2.l_2 error) {
        Toast.makeText(this.activity, "خطا در تغییر رمز عبور: " + error.getMessage(), 1).show();
    }

    @Override // f2.k_2
    public final void f(String response) {
        Toast.makeText(this.activity, "رمز عبور با موفقیت تغییر کرد", 0).show();
        this.activity.finish();
    }
}
