/*
 * Loads the subscription for the subId extra into the form, or a blank SubscriptionItem when the
 * store has none. On save, the form is written back into that same object, and the object is
 * stored under the same id. Remarks are required; the URL may be left empty.
 */
package com.belvetec.vless.ui;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import app.ui.BaseActivity;

import com.belvetec.vless.R;
import com.belvetec.vless.dto.SubscriptionItem;

import helpers.ToastUtils;
import storage.RulesetStore;

/**
 * Edits the subscription named by the "subId" extra: remarks, URL and enabled; save stores it
 * under that id and closes.
 */
public final class SubEditActivity extends BaseActivity {
    public static final int NONE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_edit);
        String subId = getIntent().getStringExtra("subId");
        EditText remarks = findViewById(R.id.sub_remarks);
        EditText url = findViewById(R.id.sub_url);
        SwitchCompat enabled = findViewById(R.id.sub_enabled);
        SubscriptionItem item = RulesetStore.getSubscription(subId);
        // When the store has nothing for this id, the form starts from the defaults of a new item.
        if (item == null) {
            item = new SubscriptionItem();
        }
        remarks.setText(item.getRemarks());
        url.setText(item.getUrl());
        enabled.setChecked(item.getEnabled());
        // A final alias that the click lambda can capture; the lambda changes this object in
        // place.
        SubscriptionItem edited = item;
        findViewById(R.id.sub_save).setOnClickListener(v -> {
            // The fields are copied into the item before the remarks check, but nothing reaches
            // the store unless that check passes.
            edited.setRemarks(remarks.getText().toString().trim());
            edited.setUrl(url.getText().toString().trim());
            edited.setEnabled(enabled.isChecked());
            // Example: remarks of "   " trim to an empty string, so the error toast shows and the
            // screen stays open.
            if (edited.getRemarks().isEmpty()) {
                ToastUtils.toastError(this, R.string.sub_setting_remarks);
                return;
            }
            RulesetStore.saveSubscription(edited, subId);
            ToastUtils.showToast(this, R.string.toast_success);
            finish();
        });
    }
}
