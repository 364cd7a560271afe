/*
 * Handles a dialog button for two screens, chosen by kind. Kind 0 deletes an asset's local file if
 * there is one and removes its MMKV asset entry, using the pair's first value as the key. It then
 * launches UserAssetCopier on the default dispatcher in the activity's lifecycle scope. Any other
 * kind opens the link held in first with a VIEW intent, unless the link is empty, and then
 * dismisses the progress dialog held in second.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.tencent.mmkv.MMKV;
import com.belvetec.vless.ui.UserAssetActivity;
import com.belvetec.vless.users.Main_user_login_activity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import storage.RulesetStore;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * first and second are typed by kind: a File or null and a Pair for kind 0, and a String link
     * and a ProgressDialog otherwise.
     */
    public final Object first;
    public final Object second;
    public final androidx.appcompat.app.AppCompatActivity activity;

    public DialogClickListener(Object first, Object second, androidx.appcompat.app.AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                File localFile = (File) this.first;
                if (localFile != null) {
                    // The result of delete is not checked, so the storage entry is removed even if
                    // deletion fails.
                    localFile.delete();
                }
                String assetId = (String) ((Pair) this.second).getFirst();
                Intrinsics.checkNotNullParameter(assetId, "assetid");
                ((MMKV) RulesetStore.assetStorage.getValue()).remove(assetId);
                UserAssetActivity activity = (UserAssetActivity) this.activity;
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new UserAssetCopier(activity, null));
                return;
            default:
                String link = (String) this.first;
                Intrinsics.checkNotNull(link);
                // An empty link only dismisses the dialog. A null link fails checkNotNull before
                // this point.
                if (link.length() == 0) {
                    ((ProgressDialog) this.second).dismiss();
                    return;
                } else {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(link));
                    ((Main_user_login_activity) this.activity).startActivity(intent);
                    ((ProgressDialog) this.second).dismiss();
                    return;
                }
        }
    }
}
