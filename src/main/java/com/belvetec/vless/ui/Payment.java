/*
 * Shows a payment screen with one required button. onCreate inflates the layout and throws a
 * NullPointerException naming pay_button if that button is absent. Otherwise it wraps the button
 * in a MultiTypeHolder, sets the layout as content and attaches a PaymentClickListener to the
 * button read back from that holder.
 */
package com.belvetec.vless.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.appcompat.app.AppCompatActivity;

import app.support.MultiTypeHolder;

import com.belvetec.vless.R;

import kotlin.jvm.internal.Intrinsics;

import app.ui.PaymentClickListener;

public final class Payment extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;
    public MultiTypeHolder binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = this.getLayoutInflater().inflate(R.layout.activity_payment, null, false);
        int missingId = R.id.pay_button;
        View buttonView = ViewBindings.findChildViewById(root, R.id.pay_button);
        if (buttonView != null) {
            ConstraintLayout rootLayout = (ConstraintLayout)root;
            Button button = (Button)buttonView;
            // The button is stored with the int 6 and later read back through the holder's target
            // field, which is cast to Button again.
            this.binding = new MultiTypeHolder(button, 6);
            this.setContentView(rootLayout);
            Button target = (Button)this.getBinding().target;
            PaymentClickListener clickListener = new PaymentClickListener(1);
            target.setOnClickListener(clickListener);
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
    }


    /**
     * Throws UninitializedPropertyAccessException until onCreate has assigned binding.
     */
    private MultiTypeHolder getBinding() {
        MultiTypeHolder current = this.binding;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
