/*
 * Handles the buttons of the registration screen, with the branch chosen by the code passed in at
 * construction. The submit branch trims and checks the name and password fields, shows inline
 * errors on them, and only when both pass builds a query URL from encoded field values. It then
 * fills a RegisterTask with that URL, the activity, the phone field and a RegistrationValues
 * holder, and starts it. The other branches leave the screen, one of them after opening the login
 * screen.
 */
package app.user.login;

import app.lifecycle.ParameterUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.belvetec.vless.users.Main_user_login_activity;
import com.belvetec.vless.users.Main_user_register_activity;

import androidx.appcompat.widget.AppCompatEditText;

import data.RegistrationValues;

import common.Concat;
import common.RegisterBinding;

public final class RegisterClickListener implements View.OnClickListener {
    /**
     * 0 submits the form, 1 closes this screen, and any other value opens login and closes this
     * screen.
     */
    public final int action;
    public final Main_user_register_activity activity;

    public RegisterClickListener(Main_user_register_activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Main_user_register_activity registerActivity = activity;
        switch (action) {
            case 0: {
                RegisterBinding binding = registerActivity.registerBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Lengths count UTF-16 chars of the trimmed value. An empty name fails,
                // over 30 fails, 1 or 2 fails as too small, and 3 to 30 passes and clears the
                // error.
                String name = StringsKt.trim(String.valueOf(((TextInputEditText) binding.nameEditText).getText())).toString();
                // Holds 1 when the name passes and 0 when it fails, so the results can be combined
                // with bit operations below.
                int nameOk;
                if (name.length() == 0) {
                    RegisterBinding current = registerActivity.registerBinding;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputEditText) current.nameEditText).setError("Field can not be empty");
                    nameOk = 0;
                } else if (name.length() > 30) {
                    RegisterBinding current = registerActivity.registerBinding;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputEditText) current.nameEditText).setError("Username is too large!");
                    nameOk = 0;
                } else if (name.length() >= 3) {
                    RegisterBinding current = registerActivity.registerBinding;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputEditText) current.nameEditText).setError(null);
                    nameOk = 1;
                } else {
                    RegisterBinding current = registerActivity.registerBinding;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputEditText) current.nameEditText).setError("Username is too small!");
                    nameOk = 0;
                }
                // Flips the flag so that 1 marks a failure: nameOk 1 gives 0, nameOk 0 gives 1.
                int nameBad = nameOk ^ 1;
                // The password check runs even when the name has failed, so one click can show
                // errors on both fields at once.
                RegisterBinding passBinding = registerActivity.registerBinding;
                if (passBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Trimmed like the name, so leading or trailing spaces don't count toward the
                // length limits.
                String password = StringsKt.trim(String.valueOf(((TextInputEditText) passBinding.passEditText).getText())).toString();
                int passOk;
                if (password.length() == 0) {
                    RegisterBinding current = registerActivity.registerBinding;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputEditText) current.passEditText).setError("Field can not be empty");
                    passOk = 0;
                } else if (password.length() > 30) {
                    RegisterBinding current = registerActivity.registerBinding;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputEditText) current.passEditText).setError("Password is too large!");
                    passOk = 0;
                } else if (password.length() >= 6) {
                    RegisterBinding current = registerActivity.registerBinding;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputEditText) current.passEditText).setError(null);
                    passOk = 1;
                } else {
                    RegisterBinding current = registerActivity.registerBinding;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputEditText) current.passEditText).setError("Password is too small!");
                    passOk = 0;
                }
                // continue only when both fields are valid
                if ((nameBad | passOk ^ 1) == 0) {
                    RegisterBinding familyBinding = registerActivity.registerBinding;
                    if (familyBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The family value comes from the same name field that was checked above,
                    // trimmed the same way.
                    String family = StringsKt.trim(String.valueOf(((TextInputEditText) familyBinding.nameEditText).getText())).toString();
                    RegisterBinding phoneBinding = registerActivity.registerBinding;
                    if (phoneBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String phoneNumber = StringsKt.trim(String.valueOf(((TextInputEditText) phoneBinding.phoneEditText).getText())).toString();
                    RegisterBinding passwordBinding = registerActivity.registerBinding;
                    if (passwordBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String pass = StringsKt.trim(String.valueOf(((TextInputEditText) passwordBinding.passEditText).getText())).toString();
                    // Each value goes through Uri.encode so that spaces, ampersands and equals
                    // signs in user input can't break the query string; for example "a&b" becomes
                    // "a%26b".
                    String url = ParameterUtils.appendPair(Concat.begin("ultitled/practice/_teb_sonati_load_data.php?action=register&family=",
                            Uri.encode(family), "&phone_number=", Uri.encode(phoneNumber), "&pass1="), Uri.encode(pass), "&time=$4");
                    RegisterBinding taskBinding = registerActivity.registerBinding;
                    if (taskBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // All fields are set before execute, so the task sees the URL, the activity,
                    // the inputs and the holder when it starts.
                    RegisterTask task = new RegisterTask();
                    task.activity = registerActivity;
                    task.url = url;
                    // The same phone field fills all four input slots, and its text at click time
                    // fills all three values.
                    AppCompatEditText phoneInput = (TextInputEditText) taskBinding.phoneEditText;
                    task.firstInput = phoneInput;
                    task.secondInput = phoneInput;
                    task.thirdInput = phoneInput;
                    task.fourthInput = phoneInput;
                    RegistrationValues serializer = new RegistrationValues(13);
                    task.serializer = serializer;
                    serializer.firstValue = phoneInput.getText().toString();
                    serializer.secondValue = phoneInput.getText().toString();
                    serializer.thirdValue = phoneInput.getText().toString();
                    // The task gets an empty argument array; everything it needs comes from the
                    // fields set above.
                    task.execute(new Void[0]);
                }
                return;
            }
            case 1: {
                // Finishing returns the user to whatever screen is below this one on the back
                // stack.
                registerActivity.finish();
                return;
            }
            default: {
                registerActivity.startActivity(new Intent(registerActivity, Main_user_login_activity.class));
                // Finishing after the start keeps this registration screen off the back stack
                // behind the new login screen.
                registerActivity.finish();
                return;
            }
        }
    }
}
