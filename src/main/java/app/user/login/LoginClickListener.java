/*
 * Turns a click into one of several login-screen actions, picked by the code passed in at
 * construction. onClick reads the activity's shared preferences, binding or drawer at click time,
 * never caching them, so the listener only works once the activity has set up its binding. Three
 * of the branches also store the preference object in the static PrefsHolder.preferences, which
 * other code may read later. Each branch ends with its own return, so only one action runs per
 * click.
 */
package app.user.login;

import prefs.PrefsHolder;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.binding.LoginBinding;

import com.belvetec.vless.R;
import com.belvetec.vless.users.Main_user_login_activity;
import com.belvetec.vless.users.Main_user_register_activity;

import views.LoginContentBinding;

public final class LoginClickListener implements View.OnClickListener {
    /**
     * Chooses the branch: 0, 1 and 2 open the links stored under url1_link, url2_link and
     * url3_link, 3 opens registration, 4 and 5 show the info text, 6 toggles it, and any other
     * value, negatives included, toggles the right-hand drawer.
     */
    public final int action;
    /**
     * The screen whose preferences, binding and startActivity every branch goes through; it is
     * held for as long as the listener lives.
     */
    public final Main_user_login_activity activity;

    public LoginClickListener(Main_user_login_activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        boolean isOpen = false;
        Main_user_login_activity loginActivity = activity;
        switch (action) {
            case 0: {
                // In the private mode only this app reads the "file" store. The store
                // is also written to PrefsHolder.preferences, which replaces any earlier value on
                // every click.
                SharedPreferences sharedPreferences = loginActivity.getSharedPreferences("file", Context.MODE_PRIVATE);
                PrefsHolder.preferences = sharedPreferences;
                // A Kotlin-style null check that throws NullPointerException at once rather than
                // later inside getString.
                Intrinsics.checkNotNull(sharedPreferences);
                // A missing key gives the empty string rather than null, so guessUrl always gets a
                // String.
                String link = sharedPreferences.getString("url1_link", "");
                loginActivity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(URLUtil.guessUrl(link))));
                return;
            }
            case 1: {
                SharedPreferences sharedPreferences = loginActivity.getSharedPreferences("file", Context.MODE_PRIVATE);
                PrefsHolder.preferences = sharedPreferences;
                Intrinsics.checkNotNull(sharedPreferences);
                // Same steps as action 0, reading the second link key.
                String link = sharedPreferences.getString("url2_link", "");
                loginActivity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(URLUtil.guessUrl(link))));
                return;
            }
            case 2: {
                SharedPreferences sharedPreferences = loginActivity.getSharedPreferences("file", Context.MODE_PRIVATE);
                PrefsHolder.preferences = sharedPreferences;
                Intrinsics.checkNotNull(sharedPreferences);
                // Same steps again, reading the third link key.
                String link = sharedPreferences.getString("url3_link", "");
                loginActivity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(URLUtil.guessUrl(link))));
                return;
            }
            case 3: {
                // An explicit intent by class, so the login screen stays beneath the registration
                // screen on the back stack.
                loginActivity.startActivity(new Intent(loginActivity, Main_user_register_activity.class));
                return;
            }
            // Actions 4 and 5 only ever show the info text. They never hide
            // it.
            case 4: {
                // The binding is a late-set field that may still be null; reading it before the
                // activity assigns it throws instead of crashing later on the view.
                LoginBinding binding = loginActivity.loginBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // throwUninitializedPropertyAccessException always throws, so this throw never
                    // runs; it only tells the compiler the branch ends here.
                    throw null;
                }
                ((TextView) ((LoginContentBinding) binding.content).infoText).setVisibility(View.VISIBLE);
                return;
            }
            case 5: {
                LoginBinding binding = loginActivity.loginBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) ((LoginContentBinding) binding.content).infoText).setVisibility(View.VISIBLE);
                return;
            }
            case 6: {
                // toggle between visible and invisible
                LoginBinding binding = loginActivity.loginBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // An INVISIBLE text still keeps its layout space.
                if (((TextView) ((LoginContentBinding) binding.content).infoText).getVisibility() == View.VISIBLE) {
                    // The field is read and checked again before each write rather than reusing
                    // the earlier local, so the visibility test and the change use separate
                    // lookups of the same field.
                    LoginBinding latest = loginActivity.loginBinding;
                    if (latest == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) ((LoginContentBinding) latest.content).infoText).setVisibility(View.INVISIBLE);
                } else {
                    LoginBinding latest = loginActivity.loginBinding;
                    if (latest == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) ((LoginContentBinding) latest.content).infoText).setVisibility(View.VISIBLE);
                }
                return;
            }
            default: {
                // close the right-hand drawer when it is open, otherwise open it
                LoginBinding binding = loginActivity.loginBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // When no drawer exists at that gravity, isOpen stays
                // false and the second branch runs.
                View drawer = ((DrawerLayout) binding.drawerLayout).findViewById(R.id.nav_view);
                // Whether the drawer is open is tested on the view found by id, but it is opened
                // and closed by gravity, so the two agree only when nav_view is the right-hand
                // drawer.
                if (drawer != null ? ((DrawerLayout) binding.drawerLayout).isDrawerOpen(drawer) : isOpen) {
                    LoginBinding latest = loginActivity.loginBinding;
                    if (latest == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((DrawerLayout) latest.drawerLayout).closeDrawer(Gravity.RIGHT);
                } else {
                    LoginBinding latest = loginActivity.loginBinding;
                    if (latest == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((DrawerLayout) latest.drawerLayout).openDrawer(Gravity.RIGHT);
                }
                return;
            }
        }
    }
}
