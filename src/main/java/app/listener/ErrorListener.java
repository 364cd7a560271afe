/*
 * Subclass of PaymentErrorListener that only forwards the Wallet to its constructor and adds no
 * behaviour.
 */
package app.listener;

import com.belvetec.vless.ui.Wallet;

import errors.PaymentErrorListener;

/** The name WalletButtonListener gives the payment request's error listener. */
public final class ErrorListener extends PaymentErrorListener {
    public ErrorListener(Wallet wallet) {
        super(wallet);
    }
}
