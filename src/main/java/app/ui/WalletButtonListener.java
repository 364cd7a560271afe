/*
 * Handles clicks on the wallet screen by running the branch that matches the action code bound to
 * each listener, against the Wallet activity passed in. Most branches change view visibility, text
 * or icons through wallet.binding, which is read again and null-checked at every access. Counter
 * branches keep each item's count as decimal text in its TextView and parse it back on every
 * click, so the opening branches must seed it with "1" before any increment or decrement runs.
 * Cases 13 and 14 write wallet.paymentType, and case 14 also writes the amount field; case 0 later
 * reads both to build a payment request queued through VolleySingleton.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.belvetec.vless.ui.Wallet;

import app.lifecycle.ParameterUtils;
import app.listener.ErrorListener;
import network.VolleySingleton;
import app.ui.binding.WalletBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.belvetec.vless.R;

/**
 * Click handler shared by the wallet screen's buttons. There is one instance per button, and action
 * picks the branch. Cases 1 to 3 and the default open the counters for items 3, 2, 1 and 4. Even
 * cases 4 to 10 decrement those counters and odd cases 5 to 11 increment them. Case 0 submits the
 * payment, 12 closes the screen, and 13 and 14 switch the payment type.
 */
public final class WalletButtonListener implements View.OnClickListener {
    /**
     * Fixed at construction and read on every click. It is the only input that picks the branch;
     * the View passed to onClick is never used.
     */
    public final int action;
    /**
     * The activity whose binding, userId, baseUrl, price and paymentType the branches read or
     * write. Cases 13 and 14 change its paymentType, so later case 0 clicks send the new value.
     */
    public final Wallet wallet;

    /**
     * action is stored as given. Any value outside 0 to 14, negative ones included, lands in the
     * default branch and acts on item 4.
     */
    public WalletButtonListener(Wallet wallet, int action) {
        this.action = action;
        this.wallet = wallet;
    }

    /**
     * Runs as an Android click callback on the main thread, so each branch changes the views
     * directly and in order. Only case 0 hands work elsewhere, by queuing a request.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // action selects which wallet button this listener serves
        switch (this.action) {
            // Builds a payment request from the amount text and the wallet's fields and queues it.
            // Nothing on screen changes in this branch; any outcome arrives only through the two
            // listeners passed to the request.
            case 0:
                Wallet wallet = this.wallet;
                WalletBinding walletBinding = wallet.binding;
                // binding is read from the wallet again before each use, and each read is checked.
                // When it is null, throwUninitializedPropertyAccessException throws
                // UninitializedPropertyAccessException naming binding. The throw null after it is
                // never reached; it only tells the Java compiler that the branch ends there. The
                // same pattern repeats in every branch except case 12.
                if (walletBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The field's text is whatever case 14 wrote or the user typed. Example: a price
                // of -150,000 makes case 14 write "150,000 " followed by the suffix, and the four
                // replacements leave "150000". Each replace removes every match and is case
                // sensitive. The result is not parsed, so empty or non-numeric text is passed on
                // as a plain string.
                String amountText = walletBinding.amountText.getText().toString();
                // strip separators, spaces and the currency suffix from the entered amount
                String amount = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(amountText, ",", "", false), "-", "", false), " ", "", false), "\u062a\u0648\u0645\u0627\u0646", "", false);
                // The same userId goes both into the request and to ResponseHandler, so the
                // response side sees the id that was sent.
                String userId = wallet.userId;
                // The endpoint is built on every click by ParameterUtils.concat2Str from
                // wallet.baseUrl and the gateway path, so a change to baseUrl applies from the
                // next submit.
                String url = ParameterUtils.concat2Str(wallet.baseUrl, "/gateway.php");
                // paymentType is whatever case 13 or 14 last stored, or the Wallet's starting
                // value if neither has run. ResponseHandler gets the wallet twice plus userId,
                // amount and 0, and ErrorListener is bound to the same wallet, so both outcomes
                // are handled against this activity.
                WalletRequest request = new WalletRequest(url, userId, amount, wallet.paymentType, wallet, new ResponseHandler(wallet, wallet, userId, amount, 0), new ErrorListener(wallet));
                // The request is added to the queue that VolleySingleton returns for the wallet as
                // context. onClick returns right after queuing and does not wait for a response.
                VolleySingleton.Companion.getInstance(wallet).addToRequestQueue(request);
                return;
            // Opens the counter for item 3: the add button is replaced by the count text set to
            // "1" and the two step buttons. The count starts at 1 because case 6 collapses the
            // item only when a decrement lands exactly on 0. A start of 0 would make the first
            // decrement give -1, and the item would stay open.
            case 1:
                WalletBinding walletBinding2 = this.wallet.binding;
                if (walletBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Once the add button is gone it can't be clicked while the counter shows. Each
                // run of this branch resets the count to 1.
                walletBinding2.addButton3.setVisibility(View.GONE);
                WalletBinding walletBinding3 = this.wallet.binding;
                if (walletBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                walletBinding3.countText3.setVisibility(View.VISIBLE);
                WalletBinding walletBinding4 = this.wallet.binding;
                if (walletBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Written as plain decimal text because cases 6 and 7 read it back with
                // Integer.parseInt. Any non-digit text here would make those clicks throw
                // NumberFormatException.
                walletBinding4.countText3.setText("1");
                WalletBinding walletBinding5 = this.wallet.binding;
                if (walletBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The step buttons are visible only while the counter is open. Case 6 hides both,
                // together with the count text, when the count reaches 0.
                walletBinding5.firstStepButton3.setVisibility(View.VISIBLE);
                WalletBinding walletBinding6 = this.wallet.binding;
                if (walletBinding6 != null) {
                    walletBinding6.secondStepButton3.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Same opening steps as case 1, applied to item 2's views. Case 8 decrements this
            // count and case 9 increments it.
            case 2:
                WalletBinding walletBinding7 = this.wallet.binding;
                if (walletBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                walletBinding7.addButton2.setVisibility(View.GONE);
                WalletBinding walletBinding8 = this.wallet.binding;
                if (walletBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                walletBinding8.countText2.setVisibility(View.VISIBLE);
                WalletBinding walletBinding9 = this.wallet.binding;
                if (walletBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                walletBinding9.countText2.setText("1");
                WalletBinding walletBinding10 = this.wallet.binding;
                if (walletBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                walletBinding10.firstStepButton2.setVisibility(View.VISIBLE);
                WalletBinding walletBinding11 = this.wallet.binding;
                if (walletBinding11 != null) {
                    walletBinding11.secondStepButton2.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Same opening steps for item 1. Case 10 decrements this count and case 11 increments
            // it.
            case 3:
                WalletBinding walletBinding12 = this.wallet.binding;
                if (walletBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                walletBinding12.addButton1.setVisibility(View.GONE);
                WalletBinding walletBinding13 = this.wallet.binding;
                if (walletBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                walletBinding13.countText1.setVisibility(View.VISIBLE);
                WalletBinding walletBinding14 = this.wallet.binding;
                if (walletBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                walletBinding14.countText1.setText("1");
                WalletBinding walletBinding15 = this.wallet.binding;
                if (walletBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                walletBinding15.firstStepButton1.setVisibility(View.VISIBLE);
                WalletBinding walletBinding16 = this.wallet.binding;
                if (walletBinding16 != null) {
                    walletBinding16.secondStepButton1.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Decrements item 4's count: the text is parsed, reduced by one and written back, then
            // read again and compared with 0. Example: "3" becomes "2" and nothing else changes.
            // "1" becomes "0", so the add button returns and the count text and both step buttons
            // are hidden. The "0" stays in the hidden TextView until the default branch writes "1"
            // again.
            case 4:
                WalletBinding walletBinding17 = this.wallet.binding;
                if (walletBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = walletBinding17.countText4;
                // Integer.parseInt throws NumberFormatException if the text is not a plain
                // integer. That ends the click before any visibility change.
                textView.setText(String.valueOf(Integer.parseInt(textView.getText().toString()) - 1));
                WalletBinding walletBinding18 = this.wallet.binding;
                if (walletBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Parses the text just written rather than reusing the computed value, so the
                // check sees exactly what the TextView now holds. Only an exact 0 collapses the
                // item; a value below 0 leaves it open.
                if (Integer.parseInt(walletBinding18.countText4.getText().toString()) == 0) {
                    WalletBinding walletBinding19 = this.wallet.binding;
                    if (walletBinding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    walletBinding19.addButton4.setVisibility(View.VISIBLE);
                    WalletBinding walletBinding20 = this.wallet.binding;
                    if (walletBinding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    walletBinding20.countText4.setVisibility(View.GONE);
                    WalletBinding walletBinding21 = this.wallet.binding;
                    if (walletBinding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    walletBinding21.firstStepButton4.setVisibility(View.GONE);
                    WalletBinding walletBinding22 = this.wallet.binding;
                    if (walletBinding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    walletBinding22.secondStepButton4.setVisibility(View.GONE);
                    return;
                }
                return;
            // Increments item 4's count by parsing and rewriting its text. There is no upper limit
            // and no visibility change; at Integer.MAX_VALUE the int addition wraps to
            // Integer.MIN_VALUE.
            case 5:
                WalletBinding walletBinding23 = this.wallet.binding;
                if (walletBinding23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView2 = walletBinding23.countText4;
                textView2.setText(String.valueOf(Integer.parseInt(textView2.getText().toString()) + 1));
                return;
            // Decrement for item 3, with the same steps as case 4. Reaching 0 restores addButton3
            // and hides countText3 and both of its step buttons, undoing case 1.
            case 6:
                WalletBinding walletBinding24 = this.wallet.binding;
                if (walletBinding24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView3 = walletBinding24.countText3;
                textView3.setText(String.valueOf(Integer.parseInt(textView3.getText().toString()) - 1));
                WalletBinding walletBinding25 = this.wallet.binding;
                if (walletBinding25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (Integer.parseInt(walletBinding25.countText3.getText().toString()) == 0) {
                    WalletBinding walletBinding26 = this.wallet.binding;
                    if (walletBinding26 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    walletBinding26.addButton3.setVisibility(View.VISIBLE);
                    WalletBinding walletBinding27 = this.wallet.binding;
                    if (walletBinding27 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    walletBinding27.countText3.setVisibility(View.GONE);
                    WalletBinding walletBinding28 = this.wallet.binding;
                    if (walletBinding28 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    walletBinding28.firstStepButton3.setVisibility(View.GONE);
                    WalletBinding walletBinding29 = this.wallet.binding;
                    if (walletBinding29 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    walletBinding29.secondStepButton3.setVisibility(View.GONE);
                    return;
                }
                return;
            // Increment for item 3, as in case 5. Nothing is hidden or shown.
            case 7:
                WalletBinding walletBinding30 = this.wallet.binding;
                if (walletBinding30 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView4 = walletBinding30.countText3;
                textView4.setText(String.valueOf(Integer.parseInt(textView4.getText().toString()) + 1));
                return;
            // Decrement for item 2. At 0 the item collapses, undoing case 2.
            case 8:
                WalletBinding walletBinding31 = this.wallet.binding;
                if (walletBinding31 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView5 = walletBinding31.countText2;
                textView5.setText(String.valueOf(Integer.parseInt(textView5.getText().toString()) - 1));
                WalletBinding walletBinding32 = this.wallet.binding;
                if (walletBinding32 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (Integer.parseInt(walletBinding32.countText2.getText().toString()) == 0) {
                    WalletBinding walletBinding33 = this.wallet.binding;
                    if (walletBinding33 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    walletBinding33.addButton2.setVisibility(View.VISIBLE);
                    WalletBinding walletBinding34 = this.wallet.binding;
                    if (walletBinding34 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    walletBinding34.countText2.setVisibility(View.GONE);
                    WalletBinding walletBinding35 = this.wallet.binding;
                    if (walletBinding35 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    walletBinding35.firstStepButton2.setVisibility(View.GONE);
                    WalletBinding walletBinding36 = this.wallet.binding;
                    if (walletBinding36 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    walletBinding36.secondStepButton2.setVisibility(View.GONE);
                    return;
                }
                return;
            // Increment for item 2, with the same wraparound at Integer.MAX_VALUE as case 5.
            case 9:
                WalletBinding walletBinding37 = this.wallet.binding;
                if (walletBinding37 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView6 = walletBinding37.countText2;
                textView6.setText(String.valueOf(Integer.parseInt(textView6.getText().toString()) + 1));
                return;
            // Decrement for item 1. At 0 the item collapses, undoing case 3.
            case 10:
                WalletBinding walletBinding38 = this.wallet.binding;
                if (walletBinding38 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView7 = walletBinding38.countText1;
                textView7.setText(String.valueOf(Integer.parseInt(textView7.getText().toString()) - 1));
                WalletBinding walletBinding39 = this.wallet.binding;
                if (walletBinding39 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (Integer.parseInt(walletBinding39.countText1.getText().toString()) == 0) {
                    WalletBinding walletBinding40 = this.wallet.binding;
                    if (walletBinding40 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    walletBinding40.addButton1.setVisibility(View.VISIBLE);
                    WalletBinding walletBinding41 = this.wallet.binding;
                    if (walletBinding41 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    walletBinding41.countText1.setVisibility(View.GONE);
                    WalletBinding walletBinding42 = this.wallet.binding;
                    if (walletBinding42 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    walletBinding42.firstStepButton1.setVisibility(View.GONE);
                    WalletBinding walletBinding43 = this.wallet.binding;
                    if (walletBinding43 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    walletBinding43.secondStepButton1.setVisibility(View.GONE);
                    return;
                }
                return;
            // Increment for item 1. There is no upper limit and no visibility change.
            case 11:
                WalletBinding walletBinding44 = this.wallet.binding;
                if (walletBinding44 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView8 = walletBinding44.countText1;
                textView8.setText(String.valueOf(Integer.parseInt(textView8.getText().toString()) + 1));
                return;
            // Closes the wallet activity. This is the only branch that never reads binding, so it
            // works even before binding has been set.
            case 12:
                this.wallet.finish();
                return;
            // Selects full payment: the full-payment radio icon is turned on and the active one
            // off, paymentType becomes "full_payment", and the full-payment layout replaces the
            // active one. For items 1 to 3, the add buttons are hidden and the fullPaymentItem
            // views are shown. Their count texts and step buttons are left as they were, and this
            // branch does not touch item 4's views.
            case 13:
                WalletBinding walletBinding45 = this.wallet.binding;
                if (walletBinding45 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                walletBinding45.fullPaymentIcon.setImageResource(R.drawable.ic_radio_on);
                WalletBinding walletBinding46 = this.wallet.binding;
                if (walletBinding46 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                walletBinding46.activePaymentIcon.setImageResource(R.drawable.ic_radio_off);
                // Stored on the wallet rather than locally, because case 0 reads
                // wallet.paymentType when it builds the request.
                this.wallet.paymentType = "full_payment";
                WalletBinding walletBinding47 = this.wallet.binding;
                if (walletBinding47 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                walletBinding47.activePaymentLayout.setVisibility(View.GONE);
                WalletBinding walletBinding48 = this.wallet.binding;
                if (walletBinding48 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                walletBinding48.fullPaymentLayout.setVisibility(View.VISIBLE);
                WalletBinding walletBinding49 = this.wallet.binding;
                if (walletBinding49 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Items 3, 2 and 1, in that order: each add button is hidden, then its
                // fullPaymentItem view is shown. Case 14 reverses each pair.
                walletBinding49.addButton3.setVisibility(View.GONE);
                WalletBinding walletBinding50 = this.wallet.binding;
                if (walletBinding50 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                walletBinding50.fullPaymentItem3.setVisibility(View.VISIBLE);
                WalletBinding walletBinding51 = this.wallet.binding;
                if (walletBinding51 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                walletBinding51.addButton2.setVisibility(View.GONE);
                WalletBinding walletBinding52 = this.wallet.binding;
                if (walletBinding52 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                walletBinding52.fullPaymentItem2.setVisibility(View.VISIBLE);
                WalletBinding walletBinding53 = this.wallet.binding;
                if (walletBinding53 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                walletBinding53.addButton1.setVisibility(View.GONE);
                WalletBinding walletBinding54 = this.wallet.binding;
                if (walletBinding54 != null) {
                    walletBinding54.fullPaymentItem1.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Selects active payment and refills the price fields. Both texts come from
            // wallet.price with every '-' removed: priceText gets the bare value, and amountText
            // gets the value followed by a space and the suffix. The radio icons, paymentType and
            // the two layouts are then set the opposite way to case 13. addButton1 to 3 are shown
            // again and fullPaymentItem1 to 3 hidden, whether or not those counters are open.
            case 14:
                WalletBinding walletBinding57 = this.wallet.binding;
                if (walletBinding57 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Example: a price of "-250" gives priceText "250". The replace is case sensitive
                // and removes every '-', not only a leading one.
                String price = this.wallet.price;
                walletBinding57.priceText.setText(StringsKt.replace(price, "-", "", false));
                WalletBinding walletBinding58 = this.wallet.binding;
                if (walletBinding58 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // This is the format case 0 takes apart: the space and the suffix are stripped
                // there, along with commas and dashes, before the amount is sent. Changing the
                // suffix here without changing it in case 0 would leave it in the sent amount.
                walletBinding58.amountText.setText(StringsKt.replace(this.wallet.price, "-", "", false) + " \u062a\u0648\u0645\u0627\u0646");
                WalletBinding walletBinding56 = this.wallet.binding;
                if (walletBinding56 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                walletBinding56.activePaymentIcon.setImageResource(R.drawable.ic_radio_on);
                WalletBinding walletBinding55 = this.wallet.binding;
                if (walletBinding55 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                walletBinding55.fullPaymentIcon.setImageResource(R.drawable.ic_radio_off);
                // Overwrites the value case 13 set. Case 0 sends whichever string was stored last.
                this.wallet.paymentType = "active_payment";
                WalletBinding walletBinding59 = this.wallet.binding;
                if (walletBinding59 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                walletBinding59.activePaymentLayout.setVisibility(View.VISIBLE);
                WalletBinding walletBinding60 = this.wallet.binding;
                if (walletBinding60 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                walletBinding60.fullPaymentLayout.setVisibility(View.GONE);
                WalletBinding walletBinding61 = this.wallet.binding;
                if (walletBinding61 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // As in case 13, item 4's views are left untouched. Only items 1 to 3 switch
                // between add buttons and full-payment items.
                walletBinding61.addButton3.setVisibility(View.VISIBLE);
                WalletBinding walletBinding62 = this.wallet.binding;
                if (walletBinding62 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                walletBinding62.fullPaymentItem3.setVisibility(View.GONE);
                WalletBinding walletBinding63 = this.wallet.binding;
                if (walletBinding63 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                walletBinding63.addButton2.setVisibility(View.VISIBLE);
                WalletBinding walletBinding64 = this.wallet.binding;
                if (walletBinding64 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                walletBinding64.fullPaymentItem2.setVisibility(View.GONE);
                WalletBinding walletBinding65 = this.wallet.binding;
                if (walletBinding65 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                walletBinding65.addButton1.setVisibility(View.VISIBLE);
                WalletBinding walletBinding66 = this.wallet.binding;
                if (walletBinding66 != null) {
                    walletBinding66.fullPaymentItem1.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Every action not matched above opens item 4, the same way cases 1 to 3 open the others.
            // Case 4 collapses it again at 0.
            default:
                WalletBinding walletBinding67 = this.wallet.binding;
                if (walletBinding67 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                walletBinding67.addButton4.setVisibility(View.GONE);
                WalletBinding walletBinding68 = this.wallet.binding;
                if (walletBinding68 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                walletBinding68.countText4.setVisibility(View.VISIBLE);
                WalletBinding walletBinding69 = this.wallet.binding;
                if (walletBinding69 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Starts item 4 at "1" for the same reason as case 1: case 4 collapses it only
                // when a decrement lands exactly on 0.
                walletBinding69.countText4.setText("1");
                WalletBinding walletBinding70 = this.wallet.binding;
                if (walletBinding70 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                walletBinding70.firstStepButton4.setVisibility(View.VISIBLE);
                WalletBinding walletBinding71 = this.wallet.binding;
                if (walletBinding71 != null) {
                    walletBinding71.secondStepButton4.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
