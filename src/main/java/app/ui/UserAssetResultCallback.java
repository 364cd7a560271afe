/*
 * Handles four kinds of result for the user-asset screen, chosen by case number. Cases 0 and 1
 * receive a permission answer and, if it is granted, launch the file picker or the QR scanner
 * through launchers held by the activity. Case 2 receives the picked file, records it as a file
 * asset under the current asset key and imports it, and removes the record if that fails. Any
 * other value receives the scanner's result and opens the asset-URL screen with the scanned text.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.tencent.mmkv.MMKV;
import com.belvetec.vless.dto.AssetUrlItem;
import com.belvetec.vless.ui.ScannerActivity;
import com.belvetec.vless.ui.UserAssetActivity;
import com.belvetec.vless.ui.UserAssetUrlActivity;

import java.util.List;

import helpers.ToastUtils;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import result.Results;
import storage.RulesetStore;
import util.AssetPaths;
import com.belvetec.vless.R;

public final class UserAssetResultCallback implements ActivityResultCallback {
    // Selects which permission or activity result this callback handles.
    public final int caseId;
    public final UserAssetActivity activity;

    public UserAssetResultCallback(UserAssetActivity userAssetActivity, int caseId) {
        this.caseId = caseId;
        this.activity = userAssetActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Both stay null when a result carries no intent data.
        String scanned = null;
        Uri uri = null;
        UserAssetActivity userAssetActivity = this.activity;
        switch (this.caseId) {
            case 0:
                {
                    boolean granted = ((Boolean) result).booleanValue();
                    if (granted) {
                        Intent intent = new Intent("android.intent.action.GET_CONTENT");
                        intent.setType("*/*");
                        intent.addCategory("android.intent.category.OPENABLE");
                        try {
                            ActivityResultLauncher filePicker = userAssetActivity.filePicker;
                            Intent chooser = Intent.createChooser(intent, userAssetActivity.getString(R.string.title_file_chooser));
                            Intrinsics.checkNotNullExpressionValue(chooser, "createChooser(...)");
                            filePicker.launch(chooser);
                        } catch (ActivityNotFoundException unused) {
                            ToastUtils.showToast(userAssetActivity, R.string.toast_require_file_manager);
                        }
                    } else {
                        ToastUtils.showToast(userAssetActivity, R.string.toast_none_data);
                    }
                    return;
                }
            case 1:
                if (((Boolean) result).booleanValue()) {
                    Intent scanIntent = new Intent(userAssetActivity, ScannerActivity.class);
                    userAssetActivity.scannerLauncher.launch(scanIntent);
                } else {
                    // A refusal shows the same message as a refused permission in case 0.
                    ToastUtils.showToast(userAssetActivity, R.string.toast_none_data);
                }
                return;
            case 2:
                {
                    ActivityResult pickResult = (ActivityResult) result;
                    Intrinsics.checkNotNullParameter(pickResult, "result");
                    Intent data = pickResult.getData();
                    if (data != null) {
                        uri = data.getData();
                    }
                    // A cancel or a missing URI does nothing.
                    if (pickResult.getResultCode() == Activity.RESULT_OK && uri != null) {
                        // The key is read once, so the duplicate check, the save and the removal
                        // on failure all use the same key.
                        String assetKey = AssetPaths.getAssetKey();
                        Object outcome;
                        importing: {
                            try {
                                String remarks = userAssetActivity.getFileName(uri);
                                // If no display name can be read, the full URI text is used as the
                                // remarks.
                                if (remarks == null) {
                                    remarks = uri.toString();
                                    Intrinsics.checkNotNullExpressionValue(remarks, "toString(...)");
                                }
                                // Kotlin's default-argument mask 28 (binary 11100) marks the third
                                // to fifth arguments as defaulted, so this call sets only the
                                // remarks and the type "file".
                                AssetUrlItem assetUrlItem = new AssetUrlItem(remarks, "file", 0L, 0L, null, 28, null);
                                List<Pair<String, AssetUrlItem>> assetUrls = RulesetStore.getAssetUrls();
                                if (!assetUrls.isEmpty()) {
                                    // Another entry already uses these remarks: skip the import.
                                    for (Pair<String, AssetUrlItem> pair : assetUrls) {
                                        // An entry under the current key itself does not count as
                                        // a duplicate, so importing again under the same key
                                        // passes the check.
                                        if (Intrinsics.areEqual(((AssetUrlItem) pair.getSecond()).getRemarks(), assetUrlItem.getRemarks()) && !Intrinsics.areEqual(pair.getFirst(), assetKey)) {
                                            ToastUtils.showToast(userAssetActivity, R.string.msg_remark_is_duplicate);
                                            outcome = Unit.INSTANCE;
                                            // Breaking out skips both the save and the import.
                                            // outcome is Unit, so the failure check below removes
                                            // nothing.
                                            break importing;
                                        }
                                    }
                                }
                                // The record is saved before the import, so the removal below has
                                // an entry to delete if importFromUri fails.
                                RulesetStore.saveAssetUrl(assetKey, assetUrlItem);
                                outcome = userAssetActivity.importFromUri(uri);
                            } catch (Throwable th) {
                                // Any throwable from the name lookup, the store or the import
                                // becomes a failure value instead of escaping the callback.
                                outcome = ResultKt.createFailure(th);
                            }
                        }
                        // A failure value, whether caught above or returned by importFromUri,
                        // gives the long toast and removes the key directly from the asset store,
                        // undoing the save.
                        if (Results.exceptionOrNull(outcome) != null) {
                            ToastUtils.showLongToast(userAssetActivity, R.string.toast_asset_copy_failed);
                            ((MMKV) RulesetStore.assetStorage.getValue()).remove(assetKey);
                        }
                    }
                    return;
                }
            default:
                {
                    ActivityResult scanResult = (ActivityResult) result;
                    Intrinsics.checkNotNullParameter(scanResult, "it");
                    // A cancelled scan does nothing.
                    if (scanResult.getResultCode() == Activity.RESULT_OK) {
                        Intent data = scanResult.getData();
                        if (data != null) {
                            scanned = data.getStringExtra("SCAN_RESULT");
                        }
                        try {
                            // scanned is still null here when the result carried no data, and it
                            // goes to the check as is.
                            if (!AssetPaths.isValidAssetUrl(scanned)) {
                                ToastUtils.showToast(userAssetActivity, R.string.toast_invalid_url);
                            } else {
                                userAssetActivity.startActivity(new Intent(userAssetActivity, UserAssetUrlActivity.class).putExtra("ASSET_URL_QRCODE", scanned));
                            }
                        } catch (Exception e) {
                            // Errors from the check or from starting the screen are only logged,
                            // not shown to the user.
                            Log.e("com.belvetec.vless", "Failed to import asset from URL", e);
                        }
                    }
                    return;
                }
        }
    }
}
