/*
 * Serves two unrelated callback roles, chosen by kind and by which interface method is called. As
 * a Volley response listener, kind 0 handles a wallet payment reply, 1 an email-verification
 * reply, 2 a registration reply, and any other value, such as 3 from the four-argument
 * constructor, a login reply. As a CameraX AsyncFunction, apply opens a capture session by
 * creating a second instance with kind 4, whose attachCompleter CallbackToFutureAdapter then
 * drives. The four Object fields change meaning with the role, so each branch casts them to the
 * types its constructor supplied.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraDevice;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.BaseActivity;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import bindings.VerificationBinding;
import androidx.camera.camera2.internal.SynchronizedCaptureSessionBaseImpl;
import androidx.core.util.Preconditions;
import com.belvetec.vless.ui.MainActivity;
import com.belvetec.vless.ui.Wallet;
import com.belvetec.vless.user.EmailVerificationActivity;
import com.belvetec.vless.user.RegisterActivity;
import com.belvetec.vless.users.Main_user_login_activity;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.camera2.internal.compat.CameraDeviceCompat;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.impl.utils.executor.DirectExecutor;
import failures.SessionOpenError;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.impl.utils.futures.ImmediateFuture;
import kotlin.jvm.internal.Intrinsics;
import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;
import com.android.volley.Response;
import androidx.camera.camera2.internal.compat.CameraDeviceCompatApi28Impl;
import tasks.TaskCallback;
import kotlin.text.StringsKt;
import views.RegisterBinding;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseHandler implements Response.Listener<String>, CallbackToFutureAdapter.Resolver<Object>, AsyncFunction {
    /**
     * Picks the onResponse branch; apply and attachCompleter never read it.
     */
    public final int kind;
    /**
     * Untyped slots: context is the activity, context or capture session; dialog the wallet,
     * email, progress dialog or surface list; view and view1 the user and password values or
     * views, or the camera config and device objects.
     */
    public final Object context;
    public final Object dialog;
    public final Object view;
    public final Object view1;

    /**
     * Generic constructor used for the camera roles and the wallet reply; arguments fill context,
     * dialog, view and view1 in that order.
     */
    public ResponseHandler(Object obj, Object obj2, Object obj3, Object obj4, int i6) {
        this.kind = i6;
        this.context = obj;
        this.dialog = obj2;
        this.view = obj3;
        this.view1 = obj4;
    }

    /**
     * Puts the email in dialog rather than view1, so the verification and registration branches
     * read the user from view, the password from view1 and the email from dialog.
     */
    public ResponseHandler(BaseActivity activity, String user, String pass, String email, int i6) {
        this.kind = i6;
        this.context = activity;
        this.view = user;
        this.view1 = pass;
        this.dialog = email;
    }

    @Override
    public ListenableFuture<Object> apply(Object obj) {
        SynchronizedCaptureSessionBaseImpl session = (SynchronizedCaptureSessionBaseImpl) this.context;
        CameraDevice cameraDevice = (CameraDevice) this.dialog;
        SessionConfigurationCompat sessionConfig = (SessionConfigurationCompat) this.view;
        List surfaces = (List) this.view1;
        // With the force-close quirk enabled, each session the repository still lists as being
        // created is closed before this one registers.
        if (session.forceCloseQuirk.enabled) {
            ArrayList sessions = session.repository.getCreatingSessions();
            int size = sessions.size();
            int i = 0;
            while (i < size) {
                Object other = sessions.get(i);
                i++;
                ((SynchronizedCaptureSessionBaseImpl) other).finishClose();
            }
        }
        session.debugLog("start openCaptureSession");
        ImmediateFuture.ImmediateFailedFuture failedFuture;
        // Holding session.lock makes the disabled check, the repository registration and the
        // openFuture assignment one step for other holders of that lock.
        synchronized (session.lock) {
            // Once the opener is disabled nothing is registered, and the caller gets an already
            // failed future carrying a CancellationException.
            if (!session.openerDisabled) {
                session.repository.onCreateCaptureSession(session);
                Handler handler = session.handler;
                CameraDeviceCompat deviceCompat = new CameraDeviceCompat(cameraDevice, handler);
                // The kind-4 instance carries session, surfaces, device wrapper and config into
                // attachCompleter, which getFuture calls straight away to store the completer and
                // create the session.
                ListenableFuture<Object> future = CallbackToFutureAdapter.getFuture(new ResponseHandler(session, surfaces, deviceCompat, sessionConfig, 4));
                session.openFuture = future;
                TaskCallback callback = new TaskCallback(session, 27);
                DirectExecutor executor = CameraXExecutors.directExecutor();
                // The listener runs on the direct executor, that is, on whichever thread completes
                // the open future.
                future.addListener(new Futures.CallbackListener(0, future, callback), executor);
                // The caller gets a non-cancellable view, so cancelling what is returned leaves
                // session.openFuture running.
                return Futures.nonCancellable(session.openFuture);
            }
            CancellationException e = new CancellationException("Opener is disabled");
            failedFuture = new ImmediateFuture.ImmediateFailedFuture(e, 1);
        }
        return failedFuture;
    }

    @Override
    public void onResponse(String response) {
        try {
            // Every branch returns, and any exception, checked or not, is rethrown unchanged
            // through sneakyThrow instead of being wrapped.
            switch (this.kind) {
                case 0:
                    Wallet wallet = (Wallet) this.dialog;
                    String userId = (String) this.view;
                    String amount = (String) this.view1;
                    Intrinsics.checkNotNullParameter(response, "response");
                    Context walletContext = (Context) this.context;
                    // An empty body shows a toast and opens no page.
                    if (response.length() <= 0) {
                        Toast.makeText(walletContext, "اطلاعاتی موجود نیست.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    JSONObject json = null;
                    try {
                        json = new JSONObject(response);
                        JSONObject data = json.getJSONObject("data");
                        String authority = data.optString("authority");
                        data.optString("code");
                        data.optString("message");
                        // The page address is the wallet's baseUrl plus the query with userId,
                        // amount and data.authority pasted in as given; with baseUrl B, user u1,
                        // amount 500 and authority A9 it reads
                        // B/gateway.php?action=start_payment&username1=u1&amount=500&authority=A9.
                        wallet.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(wallet.baseUrl + "/gateway.php?action=start_payment&username1=" + userId + "&amount=" + amount + "&authority=" + authority)));
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A reply with no errors object, or no JSON at all, shows its own text.
                        JSONObject errors = json == null ? null : json.optJSONObject("errors");
                        Toast.makeText(walletContext, errors == null ? response : errors.optString("message").toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                case 1:
                    Log.e("logis77", response.toString());
                    // Matching is a case-sensitive substring test; an invalid-code reply is shown
                    // and set as the code field's error, and nothing else happens.
                    if (StringsKt.contains(response.toString(), "your email verification code is not valid", false)) {
                        Toast.makeText((EmailVerificationActivity) this.context, response.toString(), Toast.LENGTH_SHORT).show();
                        VerificationBinding verificationBinding = ((EmailVerificationActivity) this.context).binding;
                        // binding is a late-initialised property, so reading it before the
                        // activity set it raises the uninitialised-property exception rather than
                        // a plain NullPointerException.
                        if (verificationBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((EditText) verificationBinding.codeInput).setError(response.toString());
                        return;
                    }
                    // Any other reply first clears the code field's earlier error.
                    VerificationBinding verificationBinding2 = ((EmailVerificationActivity) this.context).binding;
                    if (verificationBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((EditText) verificationBinding2.codeInput).setError(null);
                    // Only a reply containing the correct-code phrase stores credentials and moves
                    // on; anything else is just shown.
                    if (!StringsKt.contains(response.toString(), "activation code is correct", false)) {
                        Toast.makeText((EmailVerificationActivity) this.context, response.toString(), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // user, pass and email come from the constructor values and name is stored
                        // empty; apply writes in the background.
                        SharedPreferences verifyPreferences = ((EmailVerificationActivity) this.context).getSharedPreferences("file", Context.MODE_PRIVATE);
                        SharedPreferences.Editor verifyEditor = verifyPreferences.edit();
                        verifyEditor.putString("user", (String) this.view);
                        verifyEditor.putString("pass", (String) this.view1);
                        verifyEditor.putString("name", "");
                        verifyEditor.putString("email", (String) this.dialog);
                        verifyEditor.apply();
                        Toast.makeText((EmailVerificationActivity) this.context, response.toString(), Toast.LENGTH_SHORT).show();
                        // The main screen starts and the verification screen finishes, so back
                        // does not return to it.
                        Intent mainIntent = new Intent((EmailVerificationActivity) this.context, MainActivity.class);
                        ((EmailVerificationActivity) this.context).startActivity(mainIntent);
                        ((EmailVerificationActivity) this.context).finish();
                        return;
                    }
                case 2:
                    Log.e("logis77", response.toString());
                    // Checks run in order, duplicate username before invalid email; the first
                    // match puts the reply on that field and skips the rest.
                    if (StringsKt.contains(response.toString(), "username exist", false)) {
                        Toast.makeText((RegisterActivity) this.context, response.toString(), Toast.LENGTH_SHORT).show();
                        RegisterBinding registerBinding = ((RegisterActivity) this.context).binding;
                        if (registerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((EditText) registerBinding.usernameInput).setError(response.toString());
                    } else if (StringsKt.contains(response.toString(), "Your Email Is not Valid", false)) {
                        Toast.makeText((RegisterActivity) this.context, response.toString(), Toast.LENGTH_SHORT).show();
                        RegisterBinding registerBinding2 = ((RegisterActivity) this.context).binding;
                        if (registerBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((EditText) registerBinding2.emailInput).setError(response.toString());
                    } else {
                        // Neither error matched, so both field errors are cleared before the reply
                        // is classified further.
                        RegisterBinding registerBinding3 = ((RegisterActivity) this.context).binding;
                        if (registerBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((EditText) registerBinding3.usernameInput).setError(null);
                        RegisterBinding registerBinding4 = ((RegisterActivity) this.context).binding;
                        if (registerBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((EditText) registerBinding4.emailInput).setError(null);
                        // A reply with this fixed Persian phrase opens verification with the
                        // credentials as extras and stores nothing yet; a "Registered
                        // Successfully" reply stores them and goes straight to the main screen;
                        // any other reply is only shown.
                        boolean emailSent = StringsKt.contains(response.toString(), "ایمیل با موفقیت ارسال شد", false);
                        String user = (String) this.view;
                        String pass = (String) this.view1;
                        String email = (String) this.dialog;
                        if (emailSent) {
                            Intent verifyIntent = new Intent((RegisterActivity) this.context, EmailVerificationActivity.class);
                            verifyIntent.putExtra("user", user);
                            verifyIntent.putExtra("pass", pass);
                            verifyIntent.putExtra("email", email);
                            ((RegisterActivity) this.context).startActivity(verifyIntent);
                        } else if (StringsKt.contains(response.toString(), "Registered Successfully", false)) {
                            SharedPreferences registerPreferences = ((RegisterActivity) this.context).getSharedPreferences("file", Context.MODE_PRIVATE);
                            SharedPreferences.Editor registerEditor = registerPreferences.edit();
                            registerEditor.putString("user", user);
                            registerEditor.putString("pass", pass);
                            registerEditor.putString("name", "");
                            registerEditor.putString("email", email);
                            registerEditor.apply();
                            ((RegisterActivity) this.context).startActivity(new Intent((RegisterActivity) this.context, MainActivity.class));
                        } else {
                            Toast.makeText((RegisterActivity) this.context, response.toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                // Covers kind 3, the login reply; the progress dialog is dismissed first so it
                // closes whatever the reply says.
                default:
                    ((ProgressDialog) this.dialog).dismiss();
                    Intrinsics.checkNotNull(response);
                    Charset latin1 = Charset.forName("ISO-8859-1");
                    Intrinsics.checkNotNullExpressionValue(latin1, "forName(...)");
                    // Each char is turned back into one byte as Latin-1 and the bytes are decoded
                    // as UTF-8, rejoining text that had been read one char per byte; for example
                    // the two chars 0xD8 0xA7 become the single letter U+0627, and any char above
                    // 0xFF turns into '?'.
                    byte[] bytes = response.getBytes(latin1);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    Charset utf8 = Charset.forName("UTF-8");
                    Intrinsics.checkNotNullExpressionValue(utf8, "forName(...)");
                    response = new String(bytes, utf8);
                    // A reply starting with "Error" (case-sensitive) is only shown.
                    if (StringsKt.startsWith(response, "Error", false)) {
                        Toast.makeText((Context) this.context, response, Toast.LENGTH_SHORT).show();
                    } else {
                        if (StringsKt.startsWith(response, "Logged Successfully", false)) {
                            // replace removes every occurrence of the phrase, not only the leading
                            // one, and what remains is taken as the display name.
                            CharSequence nameText = StringsKt.replace(response, "Logged Successfully", "", false);
                            int end = nameText.length() - 1;
                            int start = 0;
                            boolean startFound = false;
                            // Hand-written trim: start moves right past chars at or below a space
                            // (32) until a visible char, then end moves left the same way; " x y
                            // \n" gives "x y", and text of only spaces leaves start past end and
                            // an empty name.
                            while (start <= end) {
                                boolean isSpace = Intrinsics.compare(nameText.charAt(!startFound ? start : end), 32) <= 0;
                                if (startFound) {
                                    if (!isSpace) {
                                        break;
                                    } else {
                                        end--;
                                    }
                                } else if (isSpace) {
                                    start++;
                                } else {
                                    startFound = true;
                                }
                            }
                            String name = nameText.subSequence(start, end + 1).toString();
                            Context context = (Context) this.context;
                            // Username and password are read back from the login form, trimmed,
                            // and stored with the parsed name; commit writes synchronously before
                            // the next screen starts.
                            SharedPreferences.Editor editor = context.getSharedPreferences("file", Context.MODE_PRIVATE).edit();
                            TextView userView = (TextView) this.view;
                            String user = StringsKt.trim(userView.getText().toString()).toString();
                            editor.putString("user", user);
                            TextView passView = (TextView) this.view1;
                            String pass = StringsKt.trim(passView.getText().toString()).toString();
                            editor.putString("pass", pass);
                            editor.putString("name", name);
                            editor.commit();
                            // The form fields are emptied so the credentials are not left showing
                            // if the user comes back.
                            userView.setText("");
                            passView.setText("");
                            Intent intent = new Intent(context, MainActivity.class);
                            // With FLAG_ACTIVITY_CLEAR_TOP, if MainActivity is already in the
                            // task, the activities above it are closed instead of a second copy
                            // being stacked.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                            return;
                        }
                        // Any reply with neither prefix is shown as a toast.
                        Toast.makeText((Context) this.context, response, Toast.LENGTH_SHORT).show();
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object attachCompleter(Completer completer) throws CameraAccessExceptionCompat, SessionOpenError {
        SynchronizedCaptureSessionBaseImpl session = (SynchronizedCaptureSessionBaseImpl) this.context;
        List list = (List) this.dialog;
        CameraDeviceCompat deviceCompat = (CameraDeviceCompat) this.view;
        SessionConfigurationCompat sessionConfig = (SessionConfigurationCompat) this.view1;
        // Under session.lock the deferrable surfaces are held, the completer is stored, and the
        // session is created; a second call for the same session fails the checkState before
        // anything else changes.
        synchronized (session.lock) {
            session.holdDeferrableSurfaces(list);
            Preconditions.checkState(session.openCompleter == null, "The openCaptureSessionCompleter can only set once!");
            session.openCompleter = completer;
            ((CameraDeviceCompatApi28Impl) deviceCompat.impl).createCaptureSession(sessionConfig);
            // The returned text becomes the future's debug tag in CallbackToFutureAdapter.
            return "openCaptureSession[session=" + session + "]";
        }
    }

    /**
     * Login constructor: kind is fixed at 3, which falls to the default branch of onResponse.
     */
    public ResponseHandler(ProgressDialog progressDialog, Context context, TextView textView, TextView textView2) {
        this.kind = 3;
        this.dialog = progressDialog;
        this.context = context;
        this.view = textView;
        this.view1 = textView2;
    }

    // Lets checked exceptions from the JSON parsing pass through without a throws clause.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
