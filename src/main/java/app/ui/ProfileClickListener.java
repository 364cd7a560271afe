/*
 * Handles the profile screen's clicks, one action per case number. The actions are: open account
 * info with a FREE or PRO type extra, show a notice, close the screen, open the purchase or
 * payment-history screen, log out, or open the login screen. Every case works through the profile
 * activity passed in, and none keeps state between clicks.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belvetec.vless.ui.AccountInfoActivity;
import com.belvetec.vless.ui.BuyAccount;
import com.belvetec.vless.ui.Paymen_history;
import com.belvetec.vless.ui.Profile;
import com.belvetec.vless.users.Main_user_login_activity;

import app.vpn.V2RayServiceManager;
import prefs.PrefsHolder;
import storage.RulesetStore;

public final class ProfileClickListener implements View.OnClickListener {
    // Selects which of the profile screen's click actions this listener runs.
    public final int caseId;
    public final Profile profile;

    public ProfileClickListener(Profile profile, int caseId) {
        this.caseId = caseId;
        this.profile = profile;
    }

    @Override
    public final void onClick(View view) {
        Profile profile = this.profile;
        switch (this.caseId) {
            case 0:
                {
                    Intent intent = new Intent(profile, AccountInfoActivity.class);
                    // The "selected_type" extra carries a plain string to the account-info screen.
                    // Cases 0 and 1 differ only in this value.
                    intent.putExtra("selected_type", "FREE");
                    profile.startActivity(intent);
                    return;
                }
            case 1:
                {
                    Intent intent = new Intent(profile, AccountInfoActivity.class);
                    intent.putExtra("selected_type", "PRO");
                    profile.startActivity(intent);
                    return;
                }
            case 2:
                {
                    Toast.makeText(profile,
                            "\u0627\u0634\u062a\u0631\u0627\u06a9 \u0633\u0631\u0648\u0631\u0647\u0627\u06cc \u062a\u0627\u0646\u0644 \u0628\u0632\u0648\u062f\u06cc \u0627\u0636\u0627\u0641\u0647 \u0645\u06cc\u0634\u0648\u062f",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
            case 3:
                {
                    // Only this screen is finished, so the user returns to whatever lies below it
                    // in the back stack.
                    profile.finish();
                    return;
                }
            case 4:
                {
                    profile.startActivity(new Intent(profile, BuyAccount.class));
                    return;
                }
            case 5:
                {
                    profile.startActivity(new Intent(profile, Paymen_history.class));
                    return;
                }
            case 6:
                {
                    // Log out and return to the login screen.
                    // The VPN is stopped first, and then stored rules and preferences are wiped.
                    // This way nothing from the old session is still running or stored when the
                    // login screen opens.
                    V2RayServiceManager.stopV2Ray(profile);
                    // Rules are cleared before preferences. Both run after the stop call, so the
                    // service is not stopped while its stored data is already gone.
                    RulesetStore.clearAll();
                    PrefsHolder.clear(profile);
                    Toast.makeText(profile, "\u0634\u0645\u0627 \u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT)
                            .show();
                    // The login screen is started before the profile finishes, so the user lands
                    // on login rather than on the screen below the profile.
                    profile.startActivity(new Intent(profile, Main_user_login_activity.class));
                    profile.finish();
                    return;
                }
            default:
                {
                    // Unlike case 6, this opens the login screen without stopping anything,
                    // clearing storage or finishing the profile, so the profile stays on the back
                    // stack.
                    profile.startActivity(new Intent(profile, Main_user_login_activity.class));
                    return;
                }
        }
    }
}
