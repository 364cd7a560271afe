package app.user.login;

import prefs.PrefsHolder;

import L6.j;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.binding.LoginBinding;

import com.belvetec.vless.users.Main_user_login_activity;
import com.belvetec.vless.users.Main_user_register_activity;

import views.LoginContentBinding;

/**
 * One listener class serves several views. The action code fixed at construction picks the branch,
 * and any code above 6 falls to the drawer branch.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final int action;
    public final Main_user_login_activity activity;

    public LoginClickListener(Main_user_login_activity activity, int n) {
        this.action = n;
        this.activity = activity;
    }

    /**
     * Every branch returns on its own, so no branch falls through into the next one.
     */
    @Override
    public final void onClick(View view) {
        boolean isOpen = false;
        Main_user_login_activity loginActivity = activity;
        switch (action) {
            case 0: {
                int mode = Main_user_login_activity.DEFAULT_MODE;
                // Mode 0 is the private mode, so only this app reads the "file" store. The store
                // is also written to PrefsHolder.preferences, which replaces any earlier value on
                // every click.
                SharedPreferences sharedPreferences = loginActivity.getSharedPreferences("file", 0);
                PrefsHolder.preferences = sharedPreferences;
                j.b(sharedPreferences);
                // A missing key yields "", and that value still goes through guessUrl and into the
                // VIEW intent.
                String link = sharedPreferences.getString("url1_link", "");
                loginActivity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(URLUtil.guessUrl(link))));
                return;
            }
            case 1: {
                int mode = Main_user_login_activity.DEFAULT_MODE;
                SharedPreferences sharedPreferences = loginActivity.getSharedPreferences("file", 0);
                PrefsHolder.preferences = sharedPreferences;
                j.b(sharedPreferences);
                String link = sharedPreferences.getString("url2_link", "");
                loginActivity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(URLUtil.guessUrl(link))));
                return;
            }
            case 2: {
                int mode = Main_user_login_activity.DEFAULT_MODE;
                SharedPreferences sharedPreferences = loginActivity.getSharedPreferences("file", 0);
                PrefsHolder.preferences = sharedPreferences;
                j.b(sharedPreferences);
                String link = sharedPreferences.getString("url3_link", "");
                loginActivity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(URLUtil.guessUrl(link))));
                return;
            }
            case 3: {
                int mode = Main_user_login_activity.DEFAULT_MODE;
                loginActivity.startActivity(new Intent(loginActivity, Main_user_register_activity.class));
                return;
            }
            // Actions 4 and 5 only ever show the info text (0 is View.VISIBLE). They never hide
            // it.
            case 4: {
                LoginBinding binding = loginActivity.loginBinding;
                if (binding == null) {
                    // throw null raises a NullPointerException, so a click that arrives before the
                    // binding is set stops here and never reaches the view.
                    j.h("binding");
                    throw null;
                }
                ((TextView) ((LoginContentBinding) binding.content).infoText).setVisibility(0);
                return;
            }
            case 5: {
                LoginBinding binding = loginActivity.loginBinding;
                if (binding == null) {
                    j.h("binding");
                    throw null;
                }
                ((TextView) ((LoginContentBinding) binding.content).infoText).setVisibility(0);
                return;
            }
            case 6: {
                // toggle between visible and invisible
                LoginBinding binding = loginActivity.loginBinding;
                if (binding == null) {
                    j.h("binding");
                    throw null;
                }
                // 4 is View.INVISIBLE, so the hidden text still keeps its layout space.
                if (((TextView) ((LoginContentBinding) binding.content).infoText).getVisibility() == 0) {
                    // The binding is read again from the activity before each use instead of
                    // reusing the earlier local.
                    LoginBinding latest = loginActivity.loginBinding;
                    if (latest == null) {
                        j.h("binding");
                        throw null;
                    }
                    ((TextView) ((LoginContentBinding) latest.content).infoText).setVisibility(4);
                } else {
                    LoginBinding latest = loginActivity.loginBinding;
                    if (latest == null) {
                        j.h("binding");
                        throw null;
                    }
                    ((TextView) ((LoginContentBinding) latest.content).infoText).setVisibility(0);
                }
                return;
            }
            default: {
                // close the drawer at gravity 5 when it is open, otherwise open it
                LoginBinding binding = loginActivity.loginBinding;
                if (binding == null) {
                    j.h("binding");
                    throw null;
                }
                // Gravity 5 is Gravity.RIGHT. When no drawer exists at that gravity, isOpen stays
                // false and the second branch runs.
                View drawer = ((DrawerLayout) binding.drawerLayout).findViewById(2131362406);
                if (drawer != null ? ((DrawerLayout) binding.drawerLayout).isDrawerOpen(drawer) : isOpen) {
                    LoginBinding latest = loginActivity.loginBinding;
                    if (latest == null) {
                        j.h("binding");
                        throw null;
                    }
                    ((DrawerLayout) latest.drawerLayout).closeDrawer(5);
                } else {
                    LoginBinding latest = loginActivity.loginBinding;
                    if (latest == null) {
                        j.h("binding");
                        throw null;
                    }
                    ((DrawerLayout) latest.drawerLayout).openDrawer(5);
                }
                return;
            }
        }
    }
}
