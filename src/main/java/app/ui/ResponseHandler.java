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
import adapter.FutureAdapter;
import bindings.VerificationBinding;
import androidx.camera.camera2.internal.SynchronizedCaptureSessionBaseImpl;
import com.google.android.gms.internal.measurement.v1_2;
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
import future.CompleterFuture;
import future.FutureResolver;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.impl.utils.futures.ImmediateFuture;
import internal.Checks;
import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;
import pending.PendingResult;
import response.ResponseListener;
import androidx.camera.camera2.internal.compat.CameraDeviceCompatApi28Impl;
import tasks.TaskCallback;
import text.StringOps;
import text.Strings;
import views.RegisterBinding;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseHandler implements ResponseListener, FutureResolver, AsyncFunction {
    public final int kind;
    public final Object context;
    public final Object dialog;
    public final Object view;
    public final Object view1;

    public ResponseHandler(Object obj, Object obj2, Object obj3, Object obj4, int i6) {
        this.kind = i6;
        this.context = obj;
        this.dialog = obj2;
        this.view = obj3;
        this.view1 = obj4;
    }

    public ResponseHandler(BaseActivity activity, String user, String pass, String email, int i6) {
        this.kind = i6;
        this.context = activity;
        this.view = user;
        this.view1 = pass;
        this.dialog = email;
    }

    @Override
    public PendingResult apply(Object obj) {
        SynchronizedCaptureSessionBaseImpl session = (SynchronizedCaptureSessionBaseImpl) this.context;
        CameraDevice cameraDevice = (CameraDevice) this.dialog;
        SessionConfigurationCompat sessionConfig = (SessionConfigurationCompat) this.view;
        List surfaces = (List) this.view1;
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
        synchronized (session.lock) {
            if (!session.openerDisabled) {
                session.repository.onCreateCaptureSession(session);
                Handler handler = session.handler;
                CameraDeviceCompat deviceCompat = new CameraDeviceCompat(cameraDevice, handler);
                CompleterFuture future = FutureAdapter.getFuture(new ResponseHandler(session, surfaces, deviceCompat, sessionConfig, 4));
                session.openFuture = future;
                TaskCallback callback = new TaskCallback(session, 27);
                DirectExecutor executor = CameraXExecutors.directExecutor();
                future.addListener(new Futures.CallbackListener(0, future, callback), executor);
                return Futures.nonCancellable(session.openFuture);
            }
            CancellationException e = new CancellationException("Opener is disabled");
            failedFuture = new ImmediateFuture.ImmediateFailedFuture(e, 1);
        }
        return failedFuture;
    }

    @Override
    public void onResponse(String str) {
        try {
            switch (this.kind) {
                case 0:
                    Wallet wallet = (Wallet) this.dialog;
                    String str2 = (String) this.view;
                    String str3 = (String) this.view1;
                    int i7 = Wallet.DEFAULT_MODE;
                    Checks.checkParameter(str, "response");
                    Context context2 = (Context) this.context;
                    if (str.length() <= 0) {
                        Toast.makeText(context2, "اطلاعاتی موجود نیست.", 0).show();
                        return;
                    }
                    JSONObject jSONObject = null;
                    try {
                        jSONObject = new JSONObject(str);
                        JSONObject jSONObject2 = jSONObject.getJSONObject("data");
                        String strOptString = jSONObject2.optString("authority");
                        jSONObject2.optString("code");
                        jSONObject2.optString("message");
                        wallet.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(wallet.baseUrl + "/gateway.php?action=start_payment&username1=" + str2 + "&amount=" + str3 + "&authority=" + strOptString)));
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A reply with no errors object, or no JSON at all, shows its own text.
                        JSONObject errors = jSONObject == null ? null : jSONObject.optJSONObject("errors");
                        Toast.makeText(context2, errors == null ? str : errors.optString("message").toString(), 1).show();
                        return;
                    }
                case 1:
                    int i8 = EmailVerificationActivity.DEFAULT_MODE;
                    Log.e("logis77", str.toString());
                    if (Strings.contains(str.toString(), "your email verification code is not valid", false)) {
                        Toast.makeText((EmailVerificationActivity) this.context, str.toString(), 0).show();
                        VerificationBinding verificationBinding = ((EmailVerificationActivity) this.context).binding;
                        if (verificationBinding == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        ((EditText) verificationBinding.codeInput).setError(str.toString());
                        return;
                    }
                    VerificationBinding verificationBinding2 = ((EmailVerificationActivity) this.context).binding;
                    if (verificationBinding2 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((EditText) verificationBinding2.codeInput).setError(null);
                    if (!Strings.contains(str.toString(), "activation code is correct", false)) {
                        Toast.makeText((EmailVerificationActivity) this.context, str.toString(), 0).show();
                        return;
                    } else {
                        SharedPreferences verifyPreferences = ((EmailVerificationActivity) this.context).getSharedPreferences("file", 0);
                        SharedPreferences.Editor verifyEditor = verifyPreferences.edit();
                        verifyEditor.putString("user", (String) this.view);
                        verifyEditor.putString("pass", (String) this.view1);
                        verifyEditor.putString("name", "");
                        verifyEditor.putString("email", (String) this.dialog);
                        verifyEditor.apply();
                        Toast.makeText((EmailVerificationActivity) this.context, str.toString(), 0).show();
                        Intent mainIntent = new Intent((EmailVerificationActivity) this.context, (Class<?>) MainActivity.class);
                        ((EmailVerificationActivity) this.context).startActivity(mainIntent);
                        ((EmailVerificationActivity) this.context).finish();
                        return;
                    }
                case 2:
                    int i9 = RegisterActivity.DEFAULT_MODE;
                    Log.e("logis77", str.toString());
                    if (Strings.contains(str.toString(), "username exist", false)) {
                        Toast.makeText((RegisterActivity) this.context, str.toString(), 0).show();
                        RegisterBinding registerBinding = ((RegisterActivity) this.context).binding;
                        if (registerBinding == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        ((EditText) registerBinding.usernameInput).setError(str.toString());
                    } else if (Strings.contains(str.toString(), "Your Email Is not Valid", false)) {
                        Toast.makeText((RegisterActivity) this.context, str.toString(), 0).show();
                        RegisterBinding registerBinding2 = ((RegisterActivity) this.context).binding;
                        if (registerBinding2 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        ((EditText) registerBinding2.emailInput).setError(str.toString());
                    } else {
                        RegisterBinding registerBinding3 = ((RegisterActivity) this.context).binding;
                        if (registerBinding3 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        ((EditText) registerBinding3.usernameInput).setError(null);
                        RegisterBinding registerBinding4 = ((RegisterActivity) this.context).binding;
                        if (registerBinding4 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        ((EditText) registerBinding4.emailInput).setError(null);
                        boolean emailSent = Strings.contains(str.toString(), "ایمیل با موفقیت ارسال شد", false);
                        String str4 = (String) this.view;
                        String str5 = (String) this.view1;
                        String str6 = (String) this.dialog;
                        if (emailSent) {
                            Intent intent2 = new Intent((RegisterActivity) this.context, (Class<?>) EmailVerificationActivity.class);
                            intent2.putExtra("user", str4);
                            intent2.putExtra("pass", str5);
                            intent2.putExtra("email", str6);
                            ((RegisterActivity) this.context).startActivity(intent2);
                        } else if (Strings.contains(str.toString(), "Registered Successfully", false)) {
                            SharedPreferences registerPreferences = ((RegisterActivity) this.context).getSharedPreferences("file", 0);
                            SharedPreferences.Editor registerEditor = registerPreferences.edit();
                            registerEditor.putString("user", str4);
                            registerEditor.putString("pass", str5);
                            registerEditor.putString("name", "");
                            registerEditor.putString("email", str6);
                            registerEditor.apply();
                            ((RegisterActivity) this.context).startActivity(new Intent((RegisterActivity) this.context, (Class<?>) MainActivity.class));
                        } else {
                            Toast.makeText((RegisterActivity) this.context, str.toString(), 0).show();
                        }
                    }
                    return;
                default:
                    int i17 = Main_user_login_activity.DEFAULT_MODE;
                    ((ProgressDialog) this.dialog).dismiss();
                    Checks.checkNotNull(str);
                    Charset charsetForName = Charset.forName("ISO-8859-1");
                    Checks.checkResult(charsetForName, "forName(...)");
                    byte[] bytes = str.getBytes(charsetForName);
                    Checks.checkResult(bytes, "getBytes(...)");
                    Charset charsetForName2 = Charset.forName("UTF-8");
                    Checks.checkResult(charsetForName2, "forName(...)");
                    str = new String(bytes, charsetForName2);
                    if (StringOps.startsWith(str, "Error", false)) {
                        Toast.makeText((Context) this.context, str, 0).show();
                    } else {
                        if (StringOps.startsWith(str, "Logged Successfully", false)) {
                            CharSequence nameText = StringOps.replace(str, "Logged Successfully", "");
                            int end = nameText.length() - 1;
                            int start = 0;
                            boolean startFound = false;
                            while (start <= end) {
                                boolean isSpace = Checks.compare(nameText.charAt(!startFound ? start : end), 32) <= 0;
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
                            SharedPreferences.Editor editorEdit = context.getSharedPreferences("file", 0).edit();
                            TextView userView = (TextView) this.view;
                            String user = Strings.trim(userView.getText().toString()).toString();
                            editorEdit.putString("user", user);
                            TextView passView = (TextView) this.view1;
                            String pass = Strings.trim(passView.getText().toString()).toString();
                            editorEdit.putString("pass", pass);
                            editorEdit.putString("name", name);
                            editorEdit.commit();
                            userView.setText("");
                            passView.setText("");
                            Intent intent = new Intent(context, (Class<?>) MainActivity.class);
                            intent.setFlags(67108864);
                            context.startActivity(intent);
                            return;
                        }
                        Toast.makeText((Context) this.context, str, 0).show();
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
        synchronized (session.lock) {
            session.holdDeferrableSurfaces(list);
            v1_2.h("The openCaptureSessionCompleter can only set once!", session.openCompleter == null);
            session.openCompleter = completer;
            ((CameraDeviceCompatApi28Impl) deviceCompat.impl).createCaptureSession(sessionConfig);
            return "openCaptureSession[session=" + session + "]";
        }
    }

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
