/*
 * Click listener for the plan choices on the buy-account screen. Each case number stands for one
 * plan. On click it shows the hint text, writes that plan's label into the plan label view, and
 * stores the plan's price string in a shared Ref.ObjectRef. The caller passes that reference in,
 * so several listeners and the screen see the latest choice through the same element field.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.belvetec.vless.ui.BuyAccount;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import layouts.BuyAccountBinding;

public final class PlanClickListener implements View.OnClickListener {
    // Selects which plan this listener marks as chosen.
    public final int caseId;
    public final BuyAccount account;
    /**
     * Shared mutable holder. Each click overwrites element, so the last plan clicked wins.
     */
    public final Ref.ObjectRef selectedPrice;

    /**
     * The screen's binding is read at click time, not here, so it may still be unset when the
     * listener is built.
     */
    public PlanClickListener(BuyAccount buyAccount, Ref.ObjectRef selectedPrice, int caseId) {
        this.caseId = caseId;
        this.account = buyAccount;
        this.selectedPrice = selectedPrice;
    }

    @Override
    public final void onClick(View view) {
        // The four cases differ only in label and price: 0 stores "1.39", 1 stores "3.49", 2
        // stores "6.5" and any other value stores "11.39". Prices stay strings, so "6.5" keeps the
        // single decimal place as written.
        switch (this.caseId) {
            case 0:
                {
                    BuyAccount buyAccount = this.account;
                    BuyAccountBinding binding = buyAccount.binding;
                    // A null binding means the lateinit property was never set. The Kotlin runtime
                    // call throws for it, so the throw null after it is never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding.hintText).setVisibility(View.VISIBLE);
                    // The binding is read again rather than reused, and this read gets the same
                    // null check.
                    BuyAccountBinding binding2 = buyAccount.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding2.planLabel).setText("\u06cc\u06a9\u0645\u0627\u0647\u0647");
                    // The price is set after both views, so if a binding check throws, the
                    // previously chosen price stays in place.
                    this.selectedPrice.element = "1.39";
                    return;
                }
            case 1:
                {
                    BuyAccount buyAccount = this.account;
                    BuyAccountBinding binding = buyAccount.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding.hintText).setVisibility(View.VISIBLE);
                    BuyAccountBinding binding2 = buyAccount.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding2.planLabel).setText("\u0633\u0647 \u0645\u0627\u0647\u0647");
                    this.selectedPrice.element = "3.49";
                    return;
                }
            case 2:
                {
                    BuyAccount buyAccount = this.account;
                    BuyAccountBinding binding = buyAccount.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding.hintText).setVisibility(View.VISIBLE);
                    BuyAccountBinding binding2 = buyAccount.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding2.planLabel).setText("\u0634\u0634 \u0645\u0627\u0647\u0647");
                    this.selectedPrice.element = "6.5";
                    return;
                }
            default:
                {
                    BuyAccount buyAccount = this.account;
                    BuyAccountBinding binding = buyAccount.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding.hintText).setVisibility(View.VISIBLE);
                    BuyAccountBinding binding2 = buyAccount.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding2.planLabel).setText("\u06cc\u06a9\u0633\u0627\u0644\u0647");
                    this.selectedPrice.element = "11.39";
                    return;
                }
        }
    }
}
