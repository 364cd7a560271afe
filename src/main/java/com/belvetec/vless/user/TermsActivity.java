/*
 * Builds the terms screen in code: the terms string in a padded TextView inside a ScrollView, so
 * long text scrolls.
 */
package com.belvetec.vless.user;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Shows the terms of use that registration asks the user to accept. */
public final class TermsActivity extends AppCompatActivity {
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // The padding is 32 raw pixels on each side, not dp, so it looks narrower on denser
        // screens.
        text.setPadding(32, 32, 32, 32);
        text.setText(com.belvetec.vless.R.string.terms_text);
        ScrollView root = new ScrollView(this);
        root.addView(text);
        setContentView(root);
    }
}
