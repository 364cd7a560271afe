package com.belvetec.vless.users;

import androidx.viewbinding.ViewBindings;

import com.belvetec.vless.R;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.user.login.RegisterClickListener;

import common.ActivityRegisterBinding;

/**
 * Builds the registration screen from a single layout and wires three click actions; any missing
 * view aborts onCreate.
 */
public final class Main_user_register_activity extends AppCompatActivity {
    /**
     * Assigned in the static initializer, so it is not a compile-time constant.
     */
    public static final int DEFAULT_MODE;
    /**
     * Stays null until every view lookup in onCreate has succeeded.
     */
    public ActivityRegisterBinding registerBinding;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Unlike the login screen, no theme is applied and no request is sent before
        // super.onCreate.
        super.onCreate(savedInstanceState);
        // Inflated without a parent; setContentView attaches it only after all required views are
        // found.
        View root = this.getLayoutInflater().inflate(R.layout.activity_register, null, false);
        // Each check first records the id it looks for, so a failed check leaves missingId naming
        // the first absent view.
        int missingId = 2131361980;
        if ((TextInputLayout) ViewBindings.findChildViewById(root, 2131361980) != null) {
            missingId = 2131361982;
            if ((TextInputLayout) ViewBindings.findChildViewById(root, 2131361982) != null) {
                missingId = 2131361989;
                if ((TextInputLayout) ViewBindings.findChildViewById(root, 2131361989) != null) {
                    missingId = 2131361994;
                    ConstraintLayout formLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131361994);
                    if (formLayout != null) {
                        missingId = 2131361999;
                        if ((TextInputLayout) ViewBindings.findChildViewById(root, 2131361999) != null) {
                            missingId = 2131362107;
                            if ((TextInputEditText) ViewBindings.findChildViewById(root, 2131362107) != null) {
                                missingId = 2131362108;
                                TextInputEditText firstField = (TextInputEditText) ViewBindings.findChildViewById(root, 2131362108);
                                if (firstField != null) {
                                    missingId = 2131362110;
                                    TextInputEditText secondField = (TextInputEditText) ViewBindings.findChildViewById(root, 2131362110);
                                    if (secondField != null) {
                                        missingId = 2131362113;
                                        TextInputEditText thirdField = (TextInputEditText) ViewBindings.findChildViewById(root, 2131362113);
                                        if (thirdField != null) {
                                            missingId = 2131362191;
                                            if ((Guideline) ViewBindings.findChildViewById(root, 2131362191) != null) {
                                                missingId = 2131362192;
                                                if ((Guideline) ViewBindings.findChildViewById(root, 2131362192) != null) {
                                                    missingId = 2131362240;
                                                    ImageView iconView = (ImageView) ViewBindings.findChildViewById(root, 2131362240);
                                                    if (iconView != null) {
                                                        missingId = 2131362251;
                                                        Button registerButton = (Button) ViewBindings.findChildViewById(root, 2131362251);
                                                        if (registerButton != null) {
                                                            missingId = 2131362414;
                                                            if ((NestedScrollView) ViewBindings.findChildViewById(root, 2131362414) != null) {
                                                                missingId = 2131362660;
                                                                if ((TextView) ViewBindings.findChildViewById(root, 2131362660) != null) {
                                                                    missingId = 2131362673;
                                                                    if ((TextView) ViewBindings.findChildViewById(root, 2131362673) != null) {
                                                                        missingId = 2131362783;
                                                                        TextView linkText = (TextView) ViewBindings.findChildViewById(root, 2131362783);
                                                                        if (linkText != null) {
                                                                            missingId = 2131362784;
                                                                            if ((TextView) ViewBindings.findChildViewById(root, 2131362784) != null) {
                                                                                // The root of this layout must be a
                                                                                // ConstraintLayout, otherwise the cast throws.
                                                                                ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                                                // Only eight views are kept in the binding; the
                                                                                // other lookups only assert that the view exists.
                                                                                this.registerBinding = new ActivityRegisterBinding(rootLayout, formLayout, firstField, secondField, thirdField, iconView, registerButton, linkText);
                                                                                this.setContentView(rootLayout);

                                                                                this.registerBinding.registerButton.setOnClickListener(new RegisterClickListener(this, 0));

                                                                                this.registerBinding.iconView.setOnClickListener(new RegisterClickListener(this, 1));

                                                                                this.registerBinding.linkText.setOnClickListener(new RegisterClickListener(this, 2));
                                                                                // Reached only when every lookup succeeded; this
                                                                                // skips the throw below.
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // A failure at any depth lands here with missingId set to the view that was not found.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Overriding without calling super finishes the activity directly, so callbacks registered
     * with the OnBackPressedDispatcher are not consulted.
     */
    @Override
    public final void onBackPressed() {
        this.finish();
    }
}
