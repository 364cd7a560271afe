/*
 * Exercises login, phone and email registration, email verification, password reset, profile and
 * the plan and seller screens against the local backend. The tests work through each screen's
 * bindings and click handlers. Before each test the backend starts through TestSupport and a fixed
 * android_id is written; after it the backend stops. Results are read from the "file"
 * SharedPreferences and from the Robolectric started-activity queue. They are also checked by
 * sending the backend's login action with post and testing the reply's prefix. Network work
 * finishes off the main thread, so tests poll with waitFor instead of asserting right after a
 * click.
 */
package com.belvetec.vless.users;

import static com.belvetec.vless.TestSupport.waitFor;
import static com.belvetec.vless.TestSupport.settle;
import static com.belvetec.vless.TestSupport.base;
import static com.belvetec.vless.TestSupport.token;
import static com.belvetec.vless.TestSupport.post;
import static com.belvetec.vless.TestSupport.http;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.belvetec.vless.TestSupport;
import com.belvetec.vless.ui.AccountInfoActivity;
import com.belvetec.vless.ui.MainActivity;
import com.belvetec.vless.ui.Profile;
import com.belvetec.vless.ui.SellersActivity;
import com.belvetec.vless.user.ChangePasswordActivity;
import com.belvetec.vless.user.EmailVerificationActivity;
import com.belvetec.vless.user.ForgotPasswordActivity;
import com.belvetec.vless.user.RegisterActivity;
import com.belvetec.vless.user.TermsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import storage.RulesetStore;
import views.LoginContentBinding;

/** The account screens (J9–J13) against the backend stand-in, through their own views. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @Before
    public void startBackend() throws Exception {
        TestSupport.startBackend();
        // A fixed android_id gives every run the same device id in the secure settings.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "device-1");
        RulesetStore.removeServer("");
    }

    @After
    public void stopBackend() {
        TestSupport.stopBackend();
    }

    @Test
    public void j9LoginSavesCredentialsAndOpensMain() throws Exception {
        Main_user_login_activity login = Robolectric.buildActivity(Main_user_login_activity.class).setup().get();
        // The support link row only becomes visible once its data has loaded, so its title is read
        // after waiting for that.
        waitFor(() -> login.loginBinding.linkLayout1.getVisibility() == View.VISIBLE);
        assertEquals("Support", login.loginBinding.linkTitle1.getText().toString());
        LoginContentBinding form = (LoginContentBinding) login.loginBinding.content;
        form.fourthText.performClick();
        // The fourth text on the login form opens the phone registration screen.
        assertEquals(Main_user_register_activity.class.getName(), next(login).getComponent().getClassName());

        form.userInput.setText("alice");
        form.passwordInput.setText("alice123");
        form.loginLayout.performClick();
        // With the terms checkbox still unticked, the login click starts no screen.
        assertNull("terms not accepted", shadowOf(login).getNextStartedActivity());
        form.checkBox.performClick();
        form.loginLayout.performClick();
        // Login completes asynchronously. The saved user name is the signal that it finished,
        // after which the stored password and the start of MainActivity are checked.
        waitFor(() -> "alice".equals(prefs().getString("user", "")));
        assertEquals("alice123", prefs().getString("pass", ""));
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        Main_user_login_activity login = Robolectric.buildActivity(Main_user_login_activity.class).setup().get();
        LoginContentBinding form = (LoginContentBinding) login.loginBinding.content;
        form.checkBox.performClick();
        form.userInput.setText("alice");
        form.passwordInput.setText("wrong-pass");
        form.loginLayout.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // After the refusal toast appears, waiting 500 ms more gives any late write a chance to
        // happen before the empty user name is checked.
        settle(500);
        assertEquals("", prefs().getString("user", ""));
        Intent started = shadowOf(login).getNextStartedActivity();
        // Accepts either no started screen or one that is not MainActivity, since a refused login
        // may still open something else.
        assertTrue(started == null || !started.getComponent().getClassName().equals(MainActivity.class.getName()));
        // The backend itself refuses the wrong password, answering with text that starts with
        // "Error".
        assertTrue(post("action=login&token_key=" + token() + "&username1=alice&password1=wrong").startsWith("Error"));
    }

    @Test
    public void j10RegisterPostsAndReturnsToLogin() throws Exception {
        Main_user_register_activity register = Robolectric.buildActivity(Main_user_register_activity.class).setup().get();
        register.registerBinding.nameEditText.setText("dave");
        register.registerBinding.passEditText.setText("dave1234");
        register.registerBinding.phoneEditText.setText("09120000001");
        register.registerBinding.registerButton.performClick();
        // Registration ends by closing the screen. Logging in with the new credentials afterwards
        // shows the account exists on the backend.
        waitFor(register::isFinishing);
        assertTrue(post("action=login&token_key=" + token() + "&username1=dave&password1=dave1234")
                .startsWith("Logged Successfully"));
    }

    @Test
    public void j11EmailRegistrationVerificationAndPasswordReset() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.binding.usernameInput.setText("erin");
        register.binding.emailInput.setText("erin@example.com");
        register.binding.passwordInput.setText("erin1234");
        register.binding.confirmPasswordInput.setText("erin1234");
        register.binding.termsCheckBox.setChecked(true);
        register.binding.registerButton.performClick();
        Intent toVerify = waitForStart(register);
        assertEquals(EmailVerificationActivity.class.getName(), toVerify.getComponent().getClassName());

        EmailVerificationActivity verify = Robolectric.buildActivity(EmailVerificationActivity.class, toVerify).setup().get();
        // Reads the verification mail from the backend's outbox for this address.
        String mail = get("/outbox?email=erin@example.com");
        // "\\D" removes every non-digit character, so the code is all digits of the mail joined
        // together; any other digits in the mail text would end up in the code too.
        verify.binding.codeInput.setText(mail.replaceAll("\\D", ""));
        verify.binding.verifyButton.performClick();
        waitFor(() -> "erin".equals(prefs().getString("user", "")));
        assertEquals("erin@example.com", prefs().getString("email", ""));
        Intent toMain = waitForStart(verify);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // The main screen loads its server list after login; a non-empty list shows the verified
        // session works.
        waitFor(() -> !main.getViewModel().servers.isEmpty());
        assertFalse(main.isFinishing());
        assertEquals("erin", prefs().getString("user", ""));

        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        forgot.binding.emailInput.setText("bob@example.com");
        forgot.binding.sendButton.performClick();
        // The queue of started screens is shared: skip those the verification and the main screen opened.
        Intent[] started = new Intent[1];
        // The polled intent is kept in a one-element array because a lambda can only capture
        // effectively final locals. Each poll consumes one queued intent until
        // ChangePasswordActivity appears.
        waitFor(() -> (started[0] = shadowOf(forgot).getNextStartedActivity()) != null
                && started[0].getComponent() != null
                && started[0].getComponent().getClassName().equals(ChangePasswordActivity.class.getName()));
        Intent toChange = started[0];
        assertEquals("bob@example.com", toChange.getStringExtra("email"));
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, toChange).setup().get();
        change.binding.newPasswordInput.setText("bobnew99");
        change.binding.repeatPasswordInput.setText("bobnew99");
        change.binding.changeButton.performClick();
        waitFor(change::isFinishing);
        // Logging in with the new password shows the reset reached the backend.
        assertTrue(post("action=login&token_key=" + token() + "&username1=bob&password1=bobnew99").startsWith("Logged"));
    }

    @Test
    public void emailRegisterTermsTextOpensTerms() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.binding.termsText.performClick();
        assertEquals(TermsActivity.class.getName(), next(register).getComponent().getClassName());
    }

    @Test
    public void j12ProfileLoadsAccountAndLogsOut() throws Exception {
        // Saved credentials let MainActivity start already logged in. The three servers it loads
        // are recorded so their removal on logout can be checked.
        prefs().edit().putString("user", "alice").putString("pass", "alice123").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.getViewModel().servers.size() == 3);
        List<String> servers = RulesetStore.getGuids();
        Profile profile = Robolectric.buildActivity(Profile.class).setup().get();
        // The profile loads asynchronously; the days text ending with its fixed suffix marks that
        // loading finished.
        waitFor(() -> profile.binding.daysText.getText().toString().endsWith(" روز باقی مانده"));
        assertEquals("دوکاربره", profile.binding.planTypeText.getText().toString());
        assertEquals("alice", profile.binding.accountNameText.getText().toString());
        assertEquals("PRO", prefs().getString("account_type", ""));

        profile.binding.upgradeButton.performClick();
        Intent plans = next(profile);
        assertEquals(AccountInfoActivity.class.getName(), plans.getComponent().getClassName());
        // The upgrade intent carries the account type stored for the user, PRO here, as
        // selected_type.
        assertEquals("PRO", plans.getStringExtra("selected_type"));

        profile.binding.refreshButton.performClick();
        // The refresh button logs out: the saved user is cleared, every server guid and its
        // profile item are gone, and the login screen opens.
        assertEquals("", prefs().getString("user", ""));
        assertTrue(RulesetStore.getGuids().isEmpty());
        for (String guid : servers) assertNull(RulesetStore.getProfileItem(guid));
        assertEquals(Main_user_login_activity.class.getName(), next(profile).getComponent().getClassName());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void j13PlansSellersAndComingSoon() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountInfoActivity.class).putExtra("selected_type", "PRO");
        // visible() attaches the window so the RecyclerView can lay out and create its item views.
        AccountInfoActivity plans = Robolectric.buildActivity(AccountInfoActivity.class, intent).setup().visible().get();
        RecyclerView list = plans.recyclerView;
        assertEquals(3, list.getAdapter().getItemCount());
        // Measuring and laying out by hand creates the child views, so getChildAt(2), the third
        // plan, exists to be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        list.getChildAt(2).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        plans.findViewById(com.belvetec.vless.R.id.sellers_button).performClick();
        Intent toSellers = next(plans);
        assertEquals(SellersActivity.class.getName(), toSellers.getComponent().getClassName());
        SellersActivity sellers = Robolectric.buildActivity(SellersActivity.class, toSellers).setup().visible().get();
        // The seller list loads from the backend. Waiting until the adapter holds two items also
        // means the progress bar should be hidden.
        waitFor(() -> sellers.recyclerView.getAdapter() != null && sellers.recyclerView.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, sellers.progress.getVisibility());
        sellers.recyclerView.measure(0, 0);
        sellers.recyclerView.layout(0, 0, 1000, 2000);
        View second = sellers.recyclerView.getChildAt(1);
        assertEquals("@seller_two", ((TextView) second.findViewById(com.belvetec.vless.R.id.valueTextView)).getText().toString());
        second.performClick();
        // Clicking the second seller starts a VIEW intent whose URL is built from that seller's
        // handle.
        Intent open = next(sellers);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://t.me/seller_two", open.getDataString());
    }

    private static SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE; every test reads and writes the same "file" preferences.
        return RuntimeEnvironment.getApplication().getSharedPreferences("file", 0);
    }

    /**
     * Consumes the next started intent from the activity's queue and fails the test if none was
     * started.
     */
    private static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertTrue("no screen started", intent != null);
        return intent;
    }

    /**
     * Polls the started-activity queue until an intent appears and returns it, using the same
     * one-element array for the lambda.
     */
    private static Intent waitForStart(Activity activity) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return found[0];
    }

    /**
     * Builds the URL on the backend's chosen port and passes null as the second argument to http.
     */
    private static String get(String path) {
        return http("http://127.0.0.1:" + BackendServer.port() + path, null);
    }
}
