/*
 * Calls refreshList on the given activity and does nothing else.
 */
package app.ui

import com.belvetec.vless.ui.UserAssetActivity

/** After the bundled assets are copied: the asset list shows the files again. */
fun CopyAssetsBlock(activity: UserAssetActivity) {
    activity.refreshList()
}
