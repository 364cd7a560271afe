/*
 * Turns pasted share-link text into stored servers through ConfigImporter and closes on success,
 * so the server list reloads on return; if nothing was imported, the screen stays open with an
 * error toast.
 */
package com.belvetec.vless.ui;

import android.os.Bundle;
import android.widget.EditText;

import app.ui.BaseActivity;

import com.belvetec.vless.R;

import config.ConfigImporter;
import helpers.ToastUtils;
import kotlin.Pair;

/**
 * Adds servers: the config text (one or more share links) is imported with ConfigImporter, and the
 * screen closes back to the server list, which reloads on return.
 */
public final class ConfigurationActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configuration);
        EditText text = findViewById(R.id.config_text);
        findViewById(R.id.config_import).setOnClickListener(v -> {
            // The import runs inside the click handler, on the main thread, and returns two
            // counts; the screen treats their sum as the number of servers added.
            Pair<Integer, Integer> counts = ConfigImporter.importBatchConfig(text.getText().toString(), "", true);
            // Example: counts (0, 2) sum to 2, so the screen shows the success toast and finishes;
            // (0, 0) shows the failure toast and keeps the text for editing.
            if (counts.getFirst() + counts.getSecond() > 0) {
                ToastUtils.showToast(this, R.string.toast_success);
                finish();
            } else {
                ToastUtils.toastError(this, R.string.toast_failure);
            }
        });
    }
}
