/*
 * Runs one of three click actions on the account-info screen, chosen by the integer given at
 * construction: close the screen, open the sellers screen, or show a dialog with fixed text. The
 * listener holds the activity, so one class can serve several buttons, each built with its own
 * case number.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.belvetec.vless.ui.AccountInfoActivity;
import com.belvetec.vless.ui.SellersActivity;

public final class AccountInfoClickListener implements View.OnClickListener {
    // Selects which of the activity's click actions this listener runs.
    public final int caseId;
    public final AccountInfoActivity activity;

    /**
     * caseId is not checked here; any value other than 0 or 1 falls through to the dialog branch
     * in onClick.
     */
    public AccountInfoClickListener(AccountInfoActivity accountInfoActivity, int caseId) {
        this.caseId = caseId;
        this.activity = accountInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 and 1 each return right after their single call, so nothing else runs for them.
        AccountInfoActivity accountInfoActivity = this.activity;
        switch (this.caseId) {
            case 0:
                {
                    accountInfoActivity.finish();
                    return;
                }
            case 1:
                {
                    accountInfoActivity.startActivity(new Intent(accountInfoActivity, SellersActivity.class));
                    return;
                }
            default:
                {
                    // The default branch builds a dialog from fixed text. Both strings are set on
                    // the builder before the button and show calls that follow.
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(accountInfoActivity, 0);
                    builder.setTitle("\u062f\u0631\u06af\u0627\u0647 \u067e\u0631\u062f\u0627\u062e\u062a \u2014 \u0628\u0632\u0648\u062f\u06cc");
                    builder.setMessage("\u067e\u0631\u062f\u0627\u062e\u062a \u0622\u0646\u0644\u0627\u06cc\u0646 \u0628\u0627 \u062a\u062d\u0648\u06cc\u0644 \u0622\u0646\u06cc \u062f\u0631 \u062d\u0627\u0644 \u0622\u0645\u0627\u062f\u0647\u200c\u0633\u0627\u0632\u06cc \u0627\u0633\u062a. \u0628\u0647\u200c\u0632\u0648\u062f\u06cc \u0641\u0639\u0627\u0644 \u0645\u06cc\u200c\u0634\u0648\u062f.");
                    // With a null listener, tapping OK only dismisses the dialog and runs no
                    // further action.
                    builder.setPositiveButton(android.R.string.ok, null);
                    builder.show();
                    return;
                }
        }
    }
}
