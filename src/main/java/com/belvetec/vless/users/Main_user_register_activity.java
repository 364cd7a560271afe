/*
 * Shows the registration form. It inflates activity_register and checks the required views in a
 * fixed order. If a view is not found, it throws a NullPointerException naming it. When all are
 * found, it builds registerBinding, attaches the layout and gives the register button, the back
 * icon and the link text each their own RegisterClickListener. Pressing back finishes the
 * activity.
 */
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

public final class Main_user_register_activity extends AppCompatActivity {
    public static final int DEFAULT_MODE;
    /**
     * Null until onCreate has found every required view, and the click listeners reach their views
     * through it.
     */
    public ActivityRegisterBinding registerBinding;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated detached so every view can be checked before the tree is attached by
        // setContentView.
        View root = this.getLayoutInflater().inflate(R.layout.activity_register, null, false);
        // missingId is updated before each lookup, so when a check fails it already names the view
        // that was not found.
        int missingId = R.id.name_layout0;
        // These layouts are only checked for presence and are not kept in the binding.
        if ((TextInputLayout) ViewBindings.findChildViewById(root, R.id.name_layout0) != null) {
            missingId = R.id.name_layout;
            if ((TextInputLayout) ViewBindings.findChildViewById(root, R.id.name_layout) != null) {
                missingId = R.id.phone_layout;
                if ((TextInputLayout) ViewBindings.findChildViewById(root, R.id.phone_layout) != null) {
                    missingId = R.id.form_layout;
                    ConstraintLayout formLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.form_layout);
                    if (formLayout != null) {
                        missingId = R.id.pass_layout;
                        if ((TextInputLayout) ViewBindings.findChildViewById(root, R.id.pass_layout) != null) {
                            missingId = R.id.edit_text0;
                            if ((TextInputEditText) ViewBindings.findChildViewById(root, R.id.edit_text0) != null) {
                                missingId = R.id.name_edit_text;
                                // Only the three input fields read here are kept. The layouts and
                                // the field checked just before them are verified and dropped.
                                TextInputEditText firstField = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.name_edit_text);
                                if (firstField != null) {
                                    missingId = R.id.phone_edit_text;
                                    TextInputEditText secondField = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.phone_edit_text);
                                    if (secondField != null) {
                                        missingId = R.id.pass_edit_text;
                                        TextInputEditText thirdField = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.pass_edit_text);
                                        if (thirdField != null) {
                                            missingId = R.id.guideline_start;
                                            if ((Guideline) ViewBindings.findChildViewById(root, R.id.guideline_start) != null) {
                                                missingId = R.id.guideline_end;
                                                if ((Guideline) ViewBindings.findChildViewById(root, R.id.guideline_end) != null) {
                                                    missingId = R.id.back_button;
                                                    ImageView iconView = (ImageView) ViewBindings.findChildViewById(root, R.id.back_button);
                                                    if (iconView != null) {
                                                        missingId = R.id.register_button;
                                                        Button registerButton = (Button) ViewBindings.findChildViewById(root, R.id.register_button);
                                                        if (registerButton != null) {
                                                            missingId = R.id.register_scroll;
                                                            if ((NestedScrollView) ViewBindings.findChildViewById(root, R.id.register_scroll) != null) {
                                                                missingId = 2131362660;
                                                                // These numeric-ID text views are checked for
                                                                // presence only.
                                                                if ((TextView) ViewBindings.findChildViewById(root, 2131362660) != null) {
                                                                    missingId = 2131362673;
                                                                    if ((TextView) ViewBindings.findChildViewById(root, 2131362673) != null) {
                                                                        missingId = R.id.link_text;
                                                                        TextView linkText = (TextView) ViewBindings.findChildViewById(root, R.id.link_text);
                                                                        if (linkText != null) {
                                                                            missingId = 2131362784;
                                                                            if ((TextView) ViewBindings.findChildViewById(root, 2131362784) != null) {
                                                                                // The cast requires the layout root to be a
                                                                                // ConstraintLayout, or it throws ClassCastException.
                                                                                ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                                                // The constructor takes the views in this exact
                                                                                // order, root first. Swapping two arguments of the
                                                                                // same type would wire a listener to the wrong view.
                                                                                this.registerBinding = new ActivityRegisterBinding(rootLayout, formLayout, firstField, secondField, thirdField, iconView, registerButton, linkText);
                                                                                this.setContentView(rootLayout);

                                                                                // The three listeners differ only in their number, 0
                                                                                // to 2, which is what separates their handling.
                                                                                this.registerBinding.registerButton.setOnClickListener(new RegisterClickListener(this, 0));

                                                                                this.registerBinding.iconView.setOnClickListener(new RegisterClickListener(this, 1));

                                                                                this.registerBinding.linkText.setOnClickListener(new RegisterClickListener(this, 2));
                                                                                // Skips the throw below, which is reached only when
                                                                                // a lookup failed.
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

        // For example, if the back icon is not found, missingId was set to R.id.back_button just
        // before that check, and the exception message names that view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
        this.finish();
    }
}
