/*
 * Dispatches a button click to one of several actions chosen by the kind code given at
 * construction, with target and extra cast to the types that action needs. Kind 0 opens the
 * subscription editor, 1 shows a picker dialog of names, 2 opens the asset URL screen, 3 checks
 * and submits a password change, 4 passes a seller to a stored callback, and any other value runs
 * the login flow. Login reads and trims the form fields and checks the terms box. It then encodes
 * the credentials with app and device details, shows a progress dialog the user cannot cancel, and
 * queues a request whose handlers receive that dialog.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.actions.ClickActionListener;
import kotlin.Pair;
import device.DeviceInfo;
import androidx.appcompat.app.AlertDialog;
import app.dispatch.TaggedDispatcher;
import kotlin.jvm.functions.Function1;
import network.VolleySingleton;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui.binding.LoginBinding;
import app.user.login.LoginRequest;
import kotlin.collections.ArraysKt;
import views.LoginContentBinding;

import bindings.ChangePasswordBinding;
import com.android.volley.toolbox.Volley;
import com.belvetec.vless.customClasses.BaseUrl;
import com.belvetec.vless.dto.SubscriptionItem;
import com.belvetec.vless.ui.SubEditActivity;
import com.belvetec.vless.ui.UserAssetActivity;
import com.belvetec.vless.ui.UserAssetUrlActivity;
import com.belvetec.vless.user.ChangePasswordActivity;
import com.belvetec.vless.users.Main_user_login_activity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 4 have their own cases, and any other value falls to the
     * login branch.
     */
    public final int kind;
    /**
     * The object the chosen action works on; its runtime type must match that branch, or the cast
     * in onClick throws ClassCastException.
     */
    public final Object target;
    /**
     * Per-branch argument: a subscription id String for 0, a SubscriptionItem for 1, a Pair whose
     * first element is the asset id for 2, the String given as the first AuthRequest argument for
     * 3, a Seller for 4, and a Ref holding the Android id for login.
     */
    public final Object extra;

    public ActionClickListener(final int kind, final Object target, final Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            default: {
                // The default branch handles login, so target must be the login activity.
                final Main_user_login_activity loginActivity = (Main_user_login_activity) this.target;
                final LoginBinding binding = loginActivity.loginBinding;
                // Each read of loginBinding is checked again; if the binding has not been assigned
                // yet, an uninitialized-property exception naming binding is thrown instead of a
                // plain NullPointerException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // These trimmed copies serve only the empty check; the request later reads the
                // views again and trims them with its own loops.
                final String enteredUsername = StringsKt.trim(((EditText) ((LoginContentBinding) binding.content).usernameInput).getText().toString()).toString();
                final LoginBinding binding2 = loginActivity.loginBinding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final String enteredPassword = StringsKt.trim(((EditText) ((LoginContentBinding) binding2.content).passwordInput).getText().toString()).toString();
                // If either field is empty after trimming, a toast is shown and nothing is sent.
                if (enteredUsername.length() == 0 || enteredPassword.length() == 0) {
                    Toast.makeText(loginActivity, "\u0644\u0637\u0641\u0627 \u0647\u0645\u0647 \u0641\u06CC\u0644\u062F \u0647\u0627 \u0631\u0627 \u062A\u06A9\u0645\u06CC\u0644 \u0646\u0645\u0627\u06CC\u06CC\u062F", Toast.LENGTH_SHORT).show();
                }
                else {
                    final LoginBinding binding3 = loginActivity.loginBinding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The terms checkbox must be ticked; otherwise the else branch shows a toast
                    // and no request is made.
                    if (((CheckBox)((LoginContentBinding) binding3.content).termsCheckBox).isChecked()) {
                        final String baseUrl = new BaseUrl().getBaseUrl();
                        final String tokenKey = new BaseUrl().getTokenKey();
                        final LoginBinding binding4 = loginActivity.loginBinding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final LoginContentBinding form = (LoginContentBinding) binding4.content;
                        // The input views are kept so that they can be handed to the response
                        // handler along with the dialog.
                        final TextView usernameView = (EditText) form.usernameInput;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final TextView passwordView = (EditText) form.passwordInput;
                        // For this branch, extra must be an ObjectRef whose element is the Android
                        // id as a String.
                        final String androidId = (String) ((kotlin.jvm.internal.Ref.ObjectRef) extra).element;
                        final String versionName = DeviceInfo.getVersionName(loginActivity);
                        final String versionCode = DeviceInfo.getVersionCode(loginActivity);
                        // Device details come from Build constants and are encoded with the other
                        // request fields.
                        final String manufacturer = Build.MANUFACTURER;
                        final String model = Build.MODEL;
                        final String release = Build.VERSION.RELEASE;
                        // Every request field except the password goes through StringUtils.encode
                        // before it is placed in the request.
                        final String encodedToken = util.StringUtils.encode(tokenKey);
                        final String rawUsername = usernameView.getText().toString();
                        // strip characters up to and including space from both ends
                        int usernameEnd = rawUsername.length() - 1;
                        int usernameStart = 0;
                        boolean usernameStartFound = false;
                        // Scans inward from both ends: it first moves start past characters at or
                        // below a space, then, once a non-blank start is found, moves end back.
                        // For example, "  ab " gives start 2 and end 3, so subSequence(2, 4) is
                        // "ab". All-blank input leaves start past end and yields an empty string.
                        while (usernameStart <= usernameEnd) {
                            int usernameBelowSpace;
                            if (Intrinsics.compare(rawUsername.charAt(usernameStartFound ? usernameEnd : usernameStart), (int)' ') <= 0) {
                                usernameBelowSpace = 1;
                            }
                            else {
                                usernameBelowSpace = 0;
                            }
                            if (!usernameStartFound) {
                                if (usernameBelowSpace == 0) {
                                    usernameStartFound = true;
                                }
                                else {
                                    ++usernameStart;
                                }
                            }
                            else {
                                if (usernameBelowSpace == 0) {
                                    break;
                                }
                                --usernameEnd;
                            }
                        }
                        final String encodedUsername = util.StringUtils.encode(rawUsername.subSequence(usernameStart, usernameEnd + 1).toString());
                        final String rawPassword = passwordView.getText().toString();
                        // strip characters up to and including space from both ends
                        int passwordEnd = rawPassword.length() - 1;
                        int passwordStart = 0;
                        boolean passwordStartFound = false;
                        // Same trimming as for the username, applied to the password before URL
                        // encoding.
                        while (passwordStart <= passwordEnd) {
                            int passwordBelowSpace;
                            if (Intrinsics.compare(rawPassword.charAt(passwordStartFound ? passwordEnd : passwordStart), (int) ' ') <= 0) {
                                passwordBelowSpace = 1;
                            } else {
                                passwordBelowSpace = 0;
                            }
                            if (!passwordStartFound) {
                                if (passwordBelowSpace == 0) {
                                    passwordStartFound = true;
                                }
                                else {
                                    ++passwordStart;
                                }
                            }
                            else {
                                if (passwordBelowSpace == 0) {
                                    break;
                                }
                                --passwordEnd;
                            }
                        }
                        final String trimmedPassword = rawPassword.subSequence(passwordStart, passwordEnd + 1).toString();
                        String urlEncodedPassword;
                        try {
                            // The password is URL-encoded as UTF-8; if that charset were
                            // unsupported, the password parameter would become empty and the click
                            // would not fail.
                            urlEncodedPassword = URLEncoder.encode(trimmedPassword, "UTF-8");
                            Intrinsics.checkNotNullExpressionValue(urlEncodedPassword, "encode(...)");
                        }
                        catch (UnsupportedEncodingException ex) {
                            ex.printStackTrace();
                            urlEncodedPassword = "";
                        }
                        // Each '+' that URLEncoder produces for a space is turned back into a
                        // space; for example, "a b" encodes to "a+b" and is sent as "a b".
                        final String passwordParam = StringsKt.replace(urlEncodedPassword, "+", " ", false);
                        final String encodedAndroidId = util.StringUtils.encode(androidId);
                        final String encodedVersionName = util.StringUtils.encode(versionName);
                        final String encodedVersionCode = util.StringUtils.encode(versionCode);
                        final String encodedManufacturer = util.StringUtils.encode(manufacturer);
                        final String encodedModel = util.StringUtils.encode(model);
                        final String encodedRelease = util.StringUtils.encode(release);
                        // The activity name is sent as a constant string, encoded like the other
                        // fields.
                        final String encodedActivity = util.StringUtils.encode("Main_user_login_activity");
                        final ProgressDialog progressDialog = new ProgressDialog(loginActivity);
                        progressDialog.setMessage("\u062F\u0631\u062D\u0627\u0644 \u0648\u0631\u0648\u062F ... \u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u0646\u0645\u0627\u06CC\u06CC\u062F");
                        // The dialog cannot be dismissed by the user; it is passed both to the
                        // response handler and to the dispatcher tagged 23.
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        // The request goes on the shared Volley queue; the response handler also
                        // receives the two input views.
                        VolleySingleton.Companion.getQueue(loginActivity).add(new LoginRequest(baseUrl, encodedToken, encodedUsername, passwordParam, encodedAndroidId, encodedVersionName, encodedVersionCode, encodedManufacturer, encodedModel, encodedRelease, encodedActivity, new ResponseHandler(progressDialog, loginActivity, usernameView, passwordView), new TaggedDispatcher(23, progressDialog, loginActivity), 1));
                    }
                    else {
                        Toast.makeText(loginActivity, "\u0644\u0637\u0641\u0627 \u0634\u0631\u0627\u06CC\u0637 \u0648 \u0645\u0642\u0631\u0631\u0627\u062A \u0631\u0627 \u062A\u0627\u06CC\u06CC\u062F \u06A9\u0646\u06CC\u062F", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            // Opens SubEditActivity for the subscription whose id is extra, passed under the key
            // subId.
            case 0: {
                final SubscriptionHolder subscriptionHolder = (SubscriptionHolder)this.target;
                subscriptionHolder.activity.startActivity(new Intent(subscriptionHolder.activity, SubEditActivity.class).putExtra("subId", (String)this.extra));
                return;
            }
            case 1: {
                final SubscriptionHolder holder = (SubscriptionHolder)this.target;
                final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(holder.activity);
                // The holder's live data must hold a String array, and checkNotNull throws if it
                // has no value yet.
                final Object names = holder.liveData.getValue();
                Intrinsics.checkNotNullExpressionValue(names, "getValue(...)");
                final CharSequence[] items = (CharSequence[])ArraysKt.asList((String[])names).toArray(new String[0]);
                // A choice from the list is handled by a ClickActionListener of kind 2 that
                // carries the holder and the subscription item.
                final ClickActionListener listener = new ClickActionListener(2, holder, (SubscriptionItem) this.extra);
                dialogBuilder.setItems(items, listener);
                dialogBuilder.show();
                return;
            }
            case 2: {
                // Opens the asset URL screen with the Pair's first element as assetId.
                final Intent intent = new Intent((UserAssetActivity)this.target, UserAssetUrlActivity.class);
                intent.putExtra("assetId", (String) ((Pair) this.extra).getFirst());
                ((UserAssetActivity)this.target).startActivity(intent);
                return;
            }
            case 3: {
                // Password change: both fields are trimmed, and they must be non-empty and equal
                // before a request is sent.
                final ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) this.target;
                final ChangePasswordBinding binding = changePasswordActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final String newPassword = StringsKt.trim(((EditText)binding.newPasswordInput).getText().toString()).toString();
                final ChangePasswordBinding repeatBinding = changePasswordActivity.binding;
                if (repeatBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final String repeatedPassword = StringsKt.trim(((EditText)repeatBinding.repeatPasswordInput).getText().toString()).toString();
                if (newPassword.length() == 0 || repeatedPassword.length() == 0) {
                    Toast.makeText(changePasswordActivity, "\u0644\u0637\u0641\u0627\u064B \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u062C\u062F\u06CC\u062F \u0631\u0627 \u0648\u0627\u0631\u062F \u06A9\u0646\u06CC\u062F", Toast.LENGTH_SHORT).show();
                }
                else if (!newPassword.equals(repeatedPassword)) {
                    Toast.makeText(changePasswordActivity, "\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u062C\u062F\u06CC\u062F \u0628\u0627 \u062A\u06A9\u0631\u0627\u0631 \u0622\u0646 \u0645\u0637\u0627\u0628\u0642\u062A \u0646\u062F\u0627\u0631\u062F", Toast.LENGTH_SHORT).show();
                }
                else {
                    // Success and error get separate callback instances, both bound to the
                    // activity; this request goes on a newly created Volley queue, not the shared
                    // one used for login.
                    final ChangePasswordCallback listener = new ChangePasswordCallback(changePasswordActivity);
                    final ChangePasswordCallback errorListener = new ChangePasswordCallback(changePasswordActivity);
                    Volley.newRequestQueue(changePasswordActivity).add(new AuthRequest((String) this.extra, newPassword, listener, errorListener, 0));
                }
                return;
            }
            case 4: {
                // Kind 4 hands the seller to the holder's stored function and ignores its return
                // value.
                final Function1 function = (Function1) ((SellerHolder)this.target).function;
                function.invoke((Seller) this.extra);
            }
        }
    }
}
