/*
 * Handles the verify button on the email verification screen by reading the entered code and
 * sending it as one VerificationRequest, together with the stored account details and the app
 * version and device data. The email, token and user name supplied at construction also go to the
 * ResponseHandler, so the success path sees the same account the request was made for. Each click
 * builds a fresh Volley queue and request, and no state is kept between clicks.
 */
package app.ui;

import android.os.Build;
import android.view.View;
import android.widget.EditText;

import app.actions.VerificationRequest;
import app.common.EmailVerificationBinding;
import app.common.ErrorListener;
import device.DeviceInfo;
import util.StringUtils;

import com.android.volley.toolbox.Volley;
import com.belvetec.vless.customClasses.BaseUrl;
import com.belvetec.vless.user.EmailVerificationActivity;
import kotlin.text.StringsKt;

public final class EmailVerificationClickListener implements View.OnClickListener {

    public final EmailVerificationActivity activity;

    public final String email;

    public final String token;

    public final String userCode;

    public final String userName;

    public EmailVerificationClickListener(EmailVerificationActivity activity, String email, String token, String userName, String userCode) {
        this.activity = activity;
        this.email = email;
        this.token = token;
        this.userName = userName;
        this.userCode = userCode;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EmailVerificationActivity emailVerificationActivity = this.activity;
        EmailVerificationBinding binding = emailVerificationActivity.binding;
        // Trimming drops whitespace pasted around the code before it is encoded and sent.
        String code = StringsKt.trim(((EditText) binding.codeInput).getText().toString()).toString();
        String baseUrl = new BaseUrl().getBaseUrl();
        String tokenKey = new BaseUrl().getTokenKey();
        String versionName = DeviceInfo.getVersionName(emailVerificationActivity);
        String versionCode = DeviceInfo.getVersionCode(emailVerificationActivity);
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String release = Build.VERSION.RELEASE;
        // Every value except the base URL passes through StringUtils.encode, including the fixed
        // source label, so apart from its URL the request receives only encoded fields.
        String encodedTokenKey = StringUtils.encode(tokenKey);
        String encodedEmail = StringUtils.encode(this.email);
        String encodedToken = StringUtils.encode(this.token);
        String encodedUserName = StringUtils.encode(this.userName);
        String encodedCode = StringUtils.encode(code);
        String encodedUserCode = StringUtils.encode(this.userCode);
        String encodedVersionName = StringUtils.encode(versionName);
        String encodedVersionCode = StringUtils.encode(versionCode);
        String encodedManufacturer = StringUtils.encode(manufacturer);
        String encodedModel = StringUtils.encode(model);
        String encodedRelease = StringUtils.encode(release);
        String encodedSource = StringUtils.encode("EmailVerificationActivity");
        // Argument order must match the VerificationRequest constructor exactly, since its many
        // consecutive String parameters would accept a swapped pair without any compile error.
        VerificationRequest request = new VerificationRequest(baseUrl, encodedTokenKey, encodedEmail, encodedToken, encodedUserName, encodedCode, encodedUserCode, encodedVersionName, encodedVersionCode, encodedManufacturer, encodedModel, encodedRelease, encodedSource, emailVerificationActivity, new ResponseHandler(emailVerificationActivity, this.email, this.token, this.userName, 1), new ErrorListener(emailVerificationActivity, 4), 1);
        Volley.newRequestQueue(emailVerificationActivity).add(request);
    }
}
