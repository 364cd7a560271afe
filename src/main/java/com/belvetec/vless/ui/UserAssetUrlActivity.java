/*
 * Fills the form from the stored asset whose id matches the assetId extra, then lets the
 * ASSET_URL_QRCODE extra replace the URL. On save, it validates the input and writes a new
 * AssetUrlItem under the same id. An edited asset keeps its original added time and last-updated
 * time.
 */
package com.belvetec.vless.ui;

import android.os.Bundle;
import android.widget.EditText;

import app.ui.BaseActivity;

import com.belvetec.vless.R;
import com.belvetec.vless.dto.AssetUrlItem;

import java.util.List;

import helpers.ToastUtils;
import kotlin.Pair;
import storage.RulesetStore;

/**
 * Edits one asset URL: the "assetId" extra names a stored one, none adds a new one; the
 * "ASSET_URL_QRCODE" extra (a scanned URL) fills the URL field. Remarks (the file name) and URL
 * are required and remarks must be unique; save stores it and closes.
 */
public final class UserAssetUrlActivity extends BaseActivity {
    public static final int NONE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_asset_url);
        String assetId = getIntent().getStringExtra("assetId");
        EditText remarks = findViewById(R.id.asset_remarks);
        EditText url = findViewById(R.id.asset_url);
        AssetUrlItem stored = null;
        // The loop has no break, so the last matching entry wins. A null assetId matches nothing,
        // because equals(null) is false, so stored stays null.
        for (Pair<String, AssetUrlItem> pair : RulesetStore.getAssetUrls()) {
            if (pair.getFirst().equals(assetId)) {
                stored = pair.getSecond();
            }
        }
        if (stored != null) {
            remarks.setText(stored.getRemarks());
            url.setText(stored.getUrl());
        }
        String scanned = getIntent().getStringExtra("ASSET_URL_QRCODE");
        // Applied after the stored values, so a scanned URL replaces the stored URL while the
        // remarks are kept.
        if (scanned != null) {
            url.setText(scanned);
        }
        AssetUrlItem old = stored;
        findViewById(R.id.asset_save).setOnClickListener(v -> {
            String name = remarks.getText().toString().trim();
            String link = url.getText().toString().trim();
            // The checks run in order: remarks, then URL, then duplicate name. The first failure
            // shows one toast and keeps the screen open.
            if (name.isEmpty()) {
                ToastUtils.toastError(this, R.string.sub_setting_remarks);
                return;
            }
            if (link.isEmpty()) {
                ToastUtils.toastError(this, R.string.toast_invalid_url);
                return;
            }
            List<Pair<String, AssetUrlItem>> assets = RulesetStore.getAssetUrls();
            // The list is read again at save time, so assets added since the screen opened are
            // checked too. Example: editing asset "a1" named "geoip" skips its own entry and
            // passes, while a new asset named "geoip" is rejected if any stored asset already has
            // that name.
            for (Pair<String, AssetUrlItem> pair : assets) {
                if (pair.getSecond().getRemarks().equals(name) && !pair.getFirst().equals(assetId)) {
                    ToastUtils.toastError(this, R.string.msg_remark_is_duplicate);
                    return;
                }
            }
            // A new asset gets the current time as its added time and 0 as its last-updated time;
            // an edited asset keeps both values.
            long added = old != null ? old.getAddedTime() : System.currentTimeMillis();
            // assetId is passed as received, so it is null for a new asset.
            RulesetStore.saveAssetUrl(assetId, new AssetUrlItem(name, link, added, old != null ? old.getLastUpdated() : 0L, null));
            ToastUtils.showToast(this, R.string.toast_success);
            finish();
        });
    }
}
