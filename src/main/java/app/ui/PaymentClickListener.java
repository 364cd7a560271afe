/*
 * Click listener chosen by case number. Case 0 reads BuyAccount.NONE and case 1 reads
 * Payment.INITIAL_VALUE, each into a local that is then dropped, and any other value returns at
 * once.
 */
package app.ui;

import android.view.View;

import com.belvetec.vless.ui.BuyAccount;
import com.belvetec.vless.ui.Payment;

public final class PaymentClickListener implements View.OnClickListener {
    public final int caseId;

    public PaymentClickListener(int caseId) {
        this.caseId = caseId;
    }

    private final void ignoreClick(View view) {}

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                {
                    int value = BuyAccount.NONE;
                    return;
                }
            case 1:
                {
                    int value = Payment.INITIAL_VALUE;
                    return;
                }
            default:
                return;
        }
    }
}
