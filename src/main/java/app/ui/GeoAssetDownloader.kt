package app.ui

import android.util.Log
import com.belvetec.vless.dto.AssetUrlItem
import com.belvetec.vless.ui.UserAssetActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine body for [UserAssetActivity]: download every asset via
 * [UserAssetActivity.downloadGeoFile], count the successes and switch to
 * the main thread to report the result.
 */
suspend fun GeoAssetDownloader(
    assetsHolder: Ref.ObjectRef<MutableList<Pair<String, AssetUrlItem>>>,
    activity: UserAssetActivity,
    assetType: Int,
    successCount: Ref.IntRef,
) {
    assetsHolder.element.forEach { (_, asset) ->
        try {
            // Retry with type 0 if the first attempt fails
            val downloaded = activity.downloadGeoFile(asset, assetType) ||
                    activity.downloadGeoFile(asset, 0)
            if (downloaded) {
                successCount.element++
            }
        } catch (e: Exception) {
            // An exception skips the retry for this asset, but the loop continues with the next
            // one and the count is unchanged.
            Log.e("com.belvetec.vless", "Failed to download geo file: ${asset.remarks}", e)
        }
    }

    withContext(Dispatchers.Main) {
        ShowAssetMessageCoroutine(successCount, activity, null).invokeSuspend(Unit)
    }
}
