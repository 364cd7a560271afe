// TEMPORARY (main-screen helper): stands for the app's configuration screen, which the first
// commit lacks and the main screen's config items open; it only shows its title.
package com.belvetec.vless.ui;

import android.os.Bundle;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

public final class ConfigurationActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getTitle());
        setContentView(text);
    }
}
