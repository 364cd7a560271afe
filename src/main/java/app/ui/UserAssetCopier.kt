/*
 * Copies the activity's assets with Utils.copyAssets on the calling dispatcher, then runs
 * CopyAssetsBlock on the main thread.
 */
package app.ui

import app.util.Utils
import com.belvetec.vless.ui.UserAssetActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserAssetCopier(activity: UserAssetActivity) {
    activity.getAssets().let {
        Utils.copyAssets(activity, it)
    }
    withContext(Dispatchers.Main) { CopyAssetsBlock(activity) }
}
