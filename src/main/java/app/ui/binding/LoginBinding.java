/*
 * Plain holder with public mutable fields that callers set one by one; nothing is inflated or
 * checked here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Holds the views of the login screen (layout activity_login). Main_user_login_activity creates it
 * empty (as its ActivityLoginBinding) and fills each field after finding the view; the form's own
 * views sit in {@link #content}, a views.LoginContentBinding.
 */
public class LoginBinding {
    public DrawerLayout drawerLayout;
    public LinearLayout linkLayout1;
    public LinearLayout linkLayout2;
    public LinearLayout linkLayout3;
    public TextView linkTitle1;
    public TextView linkTitle2;
    public TextView linkTitle3;
    public TextView versionText;
    public View footerView;
    /**
     * Typed as Object, so readers must cast it to the form binding.
     */
    public Object content;

    /**
     * Returns null until drawerLayout has been set.
     */
    public DrawerLayout getRoot() {
        return drawerLayout;
    }
}
