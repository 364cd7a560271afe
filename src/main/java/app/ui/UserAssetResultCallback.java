package app.ui;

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
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import storage.RulesetStore;
import util.AssetPaths;

/**
 * One callback class serves four launchers. Cases 0 and 1 take permission results (Boolean), case
 * 2 takes the file-picker result, and any other value takes the scanner result.
 */
public final class UserAssetResultCallback implements ActivityResultCallback {
    // Selects which permission or activity result this callback handles.
    public final int caseId;
    public final UserAssetActivity activity;

    public UserAssetResultCallback(UserAssetActivity userAssetActivity, int caseId) {
        this.caseId = caseId;
        this.activity = userAssetActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        String stringExtra = null;
        Uri uri = null;
        UserAssetActivity userAssetActivity = this.activity;
        switch (this.caseId) {
            case 0:
                {
                    // The result is unboxed directly, so a null would throw.
                    boolean granted = ((Boolean) obj).booleanValue();
                    int value = UserAssetActivity.DEFAULT_VALUE;
                    if (granted) {
                        // Accepts any MIME type, but only openable content, so the picked item can
                        // be read as a stream.
                        Intent intent = new Intent("android.intent.action.GET_CONTENT");
                        intent.setType("*/*");
                        intent.addCategory("android.intent.category.OPENABLE");
                        // If no app handles GET_CONTENT, a toast is shown instead of crashing.
                        try {
                            ActivityResultLauncher activityResultLauncher = userAssetActivity.filePicker;
                            Intent intentCreateChooser = Intent.createChooser(intent, userAssetActivity.getString(2131952073));
                            Intrinsics.checkNotNullExpressionValue(intentCreateChooser, "createChooser(...)");
                            activityResultLauncher.launch(intentCreateChooser);
                        } catch (ActivityNotFoundException unused) {
                            ToastUtils.showToast(userAssetActivity, 2131952155);
                        }
                    } else {
                        ToastUtils.showToast(userAssetActivity, 2131952153);
                    }
                    return;
                }
            case 1:
                // When permission is granted the scanner opens; when it is denied the same toast
                // as case 0 shows.
                if (((Boolean) obj).booleanValue()) {
                    Intent intent2 = new Intent(userAssetActivity, (Class<?>) ScannerActivity.class);
                    userAssetActivity.scannerLauncher.launch(intent2);
                } else {
                    int value = UserAssetActivity.DEFAULT_VALUE;
                    ToastUtils.showToast(userAssetActivity, 2131952153);
                }
                return;
            case 2:
                {
                    ActivityResult result = (ActivityResult) obj;
                    int value = UserAssetActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(result, "result");
                    Intent data = result.getData();
                    if (data != null) {
                        uri = data.getData();
                    }
                    // -1 is Activity.RESULT_OK. A cancel or a missing URI does nothing.
                    if (result.getResultCode() == -1 && uri != null) {
                        T6.f_2 pattern = AssetPaths.pattern;
                        // The key is fetched once, so saving and the later removal on failure use
                        // the same key.
                        String assetKey = AssetPaths.getAssetKey();
                        Object outcome;
                        importing: {
                            try {
                                String remarks = userAssetActivity.getFileName(uri);
                                // Without a display name, the full URI string serves as the
                                // remarks.
                                if (remarks == null) {
                                    remarks = uri.toString();
                                    Intrinsics.checkNotNullExpressionValue(remarks, "toString(...)");
                                }
                                AssetUrlItem assetUrlItem = new AssetUrlItem(remarks, "file", 0L, 0L, null, 28, null);
                                List<Pair<String, AssetUrlItem>> assetUrls = RulesetStore.getAssetUrls();
                                if (!assetUrls.isEmpty()) {
                                    // Another entry already uses these remarks: skip the import.
                                    for (Pair<String, AssetUrlItem> pair : assetUrls) {
                                        // Remarks are compared exactly. An entry under the same
                                        // key does not count as a duplicate. A duplicate returns
                                        // before anything is saved.
                                        if (Intrinsics.areEqual(((AssetUrlItem) pair.getSecond()).getRemarks(), assetUrlItem.getRemarks()) && !Intrinsics.areEqual(pair.getFirst(), assetKey)) {
                                            ToastUtils.showToast(userAssetActivity, 2131951817);
                                            outcome = Unit.INSTANCE;
                                            break importing;
                                        }
                                    }
                                }
                                // The entry is saved before the file is imported. Anything thrown
                                // in this block is captured as the outcome rather than propagated.
                                RulesetStore.saveAssetUrl(assetKey, assetUrlItem);
                                outcome = userAssetActivity.importFromUri(uri);
                            } catch (Throwable th) {
                                outcome = ResultKt.createFailure(th);
                            }
                        }
                        // When this check on the outcome is non-null, a long toast shows and the
                        // entry saved under assetKey is removed.
                        if (v6.e_2.a(outcome) != null) {
                            ToastUtils.showLongToast(userAssetActivity, 2131952142);
                            Lazy storage = RulesetStore.defaultStorage;
                            ((MMKV) RulesetStore.assetStorage.getValue()).remove(assetKey);
                        }
                    }
                    return;
                }
            default:
                {
                    ActivityResult it = (ActivityResult) obj;
                    int value = UserAssetActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Only RESULT_OK is handled. The scanned text comes from the SCAN_RESULT extra
                    // and may be null.
                    if (it.getResultCode() == -1) {
                        Intent data3 = it.getData();
                        if (data3 != null) {
                            stringExtra = data3.getStringExtra("SCAN_RESULT");
                        }
                        try {
                            T6.f_2 pattern = AssetPaths.pattern;
                            // Invalid or missing text shows a toast, while a valid URL opens
                            // UserAssetUrlActivity with the ASSET_URL_QRCODE extra. Exceptions are
                            // only logged.
                            if (!AssetPaths.isValidAssetUrl(stringExtra)) {
                                ToastUtils.showToast(userAssetActivity, 2131952148);
                            } else {
                                userAssetActivity.startActivity(new Intent(userAssetActivity, (Class<?>) UserAssetUrlActivity.class).putExtra("ASSET_URL_QRCODE", stringExtra));
                            }
                        } catch (Exception e) {
                            Log.e("com.belvetec.vless", "Failed to import asset from URL", e);
                        }
                    }
                    return;
                }
        }
    }
}
