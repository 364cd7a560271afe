/*
 * Drives the buy, payment and wallet activities for an account stored in preferences, reading
 * state from their bindings and public fields. The buy and payment test snapshots all preferences
 * and compares them after clicking. It also asks the backend for the debit, to show that no click
 * changed anything. The wallet test waits for the user id set by the debit reply, then drives the
 * count buttons, the payment type and the pay container, and fetches the gateway page it opens. A
 * wrong password leaves the id and the amount empty.
 */
package com.belvetec.vless.ui;

import static com.belvetec.vless.TestSupport.waitFor;
import static com.belvetec.vless.TestSupport.settle;
import static com.belvetec.vless.TestSupport.base;
import static com.belvetec.vless.TestSupport.token;
import static com.belvetec.vless.TestSupport.post;
import static com.belvetec.vless.TestSupport.http;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.ui.PlanClickListener;
import app.ui.binding.WalletBinding;

import java.util.Map;

import com.belvetec.vless.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The buy, payment and wallet screens (J14, J15) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MoneyScreensTest {
    /**
     * TOMAN is appended to every amount the wallet shows, so the expected amount strings add it
     * too.
     */
    private static final String TOMAN = " \u062a\u0648\u0645\u0627\u0646";

    @Before
    public void startBackend() throws Exception {
        TestSupport.startBackend();
    }

    @After
    public void stopBackend() {
        TestSupport.stopBackend();
    }

    /** J14: each plan row shows its label and keeps its price; buy and pay start nothing and store nothing. */
    @Test
    public void j14PlanChoiceShowsLabelAndBuyDoesNothing() throws Exception {
        prefs().edit().putString("user", "bob").putString("pass", "bob12345").commit();
        BuyAccount buy = Robolectric.buildActivity(BuyAccount.class).setup().get();
        // The hint stays hidden until a plan is picked.
        assertEquals(View.GONE, buy.binding.hintText.getVisibility());
        buy.binding.option2.performClick();
        assertEquals(View.VISIBLE, buy.binding.hintText.getVisibility());
        assertEquals("\u0633\u0647 \u0645\u0627\u0647\u0647", buy.binding.planLabel.getText().toString());
        // The price is read from option1's click listener, which is expected to hold the price of
        // the plan chosen last: 3.49 after option2 and 11.39 after option4.
        assertEquals("3.49", price(buy.binding.option1));
        buy.binding.option4.performClick();
        assertEquals("\u06cc\u06a9\u0633\u0627\u0644\u0647", buy.binding.planLabel.getText().toString());
        assertEquals("11.39", price(buy.binding.option1));

        // A full copy of the preferences; an equal map after both clicks shows that neither buy
        // nor pay wrote anything.
        Map<String, ?> before = prefs().getAll();
        buy.binding.option5.performClick();
        settle(200);
        assertNull(shadowOf(buy).getNextStartedActivity());
        assertEquals(before, prefs().getAll());

        Payment payment = Robolectric.buildActivity(Payment.class).setup().get();
        ((View) payment.binding.target).performClick();
        settle(200);
        assertNull(shadowOf(payment).getNextStartedActivity());
        assertEquals(before, prefs().getAll());
        // The backend still reports a debit of 50000, so no payment was recorded.
        assertTrue(post("action=load_user_debit_new&token_key=" + token() + "&username1=bob&password1=bob12345")
                .contains("\"debit\":\"50000\""));
    }

    /** J15: the debit loads; counts and payment type change the screen; pay posts start_request and opens start_payment. */
    @Test
    public void j15WalletLoadsDebitAndPayOpensTheGateway() throws Exception {
        prefs().edit().putString("user", "bob").putString("pass", "bob12345").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Wallet.class).putExtra("username", "bob");
        Wallet wallet = Robolectric.buildActivity(Wallet.class, intent).setup().get();
        WalletBinding b = wallet.binding;
        // userId stays empty until the debit reply arrives, so the checks below wait for it.
        waitFor(() -> !wallet.userId.isEmpty());
        assertEquals("bob", b.usernameText.getText().toString());
        assertEquals("50000" + TOMAN, b.amountText.getText().toString());

        // Add sets the count to 1. Each second-step click adds one, reaching 3, and the first-step
        // click takes one back, to 2.
        b.addButton1.performClick();
        assertEquals("1", b.countText1.getText().toString());
        b.secondStepButton1.performClick();
        b.secondStepButton1.performClick();
        assertEquals("3", b.countText1.getText().toString());
        b.firstStepButton1.performClick();
        assertEquals("2", b.countText1.getText().toString());

        b.textView1.performClick();
        assertEquals("active_payment", wallet.paymentType);
        // active_payment makes the amount show the wallet's price instead of the debit.
        assertEquals(wallet.price + TOMAN, b.amountText.getText().toString());
        b.textView15.performClick();
        assertEquals("full_payment", wallet.paymentType);

        // Earlier starts are emptied so the next recorded start is the gateway's.
        while (shadowOf(wallet).getNextStartedActivity() != null) {
            // drains earlier starts
        }
        b.optionContainer.performClick();
        Intent[] open = new Intent[1];
        // The assignment inside the condition keeps the intent that ended the wait.
        waitFor(() -> (open[0] = shadowOf(wallet).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, open[0].getAction());
        String page = open[0].getDataString();
        // The gateway URL carries the user id and price that the wallet holds when pay is clicked.
        assertTrue(page, page.startsWith(base() + "/gateway.php?action=start_payment&username1=" + wallet.userId + "&amount=" + wallet.price));
        // Fetching the page checks that the backend serves it with the same amount.
        String shown = http(page, null);
        assertTrue(shown, shown.contains("Test payment gateway") && shown.contains("Amount: " + wallet.price));
    }

    /** J15 error path: a wallet for a wrong password gets no debit and toasts the backend's message. */
    @Test
    public void walletWithWrongPasswordToastsTheError() throws Exception {
        prefs().edit().putString("user", "bob").putString("pass", "wrong").commit();
        Wallet wallet = Robolectric.buildActivity(Wallet.class).setup().get();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // Both stay empty because no debit reply was applied.
        assertEquals("", wallet.userId);
        assertEquals("", wallet.binding.amountText.getText().toString());
    }

    private static String price(View planRow) {
        // Reads the price kept in the row's PlanClickListener rather than any text on screen.
        return (String) ((PlanClickListener) shadowOf(planRow).getOnClickListener()).selectedPrice.element;
    }

    /**
     * Mode 0 is private mode; these screens read the account from the 'file' preferences.
     */
    private static SharedPreferences prefs() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences("file", 0);
    }
}
