package app.ui

import app.util.Utils
import com.belvetec.vless.ui.RoutingSettingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine body for [RoutingSettingActivity]: passes [url] to
 * [Utils.importRouting] and hands the result to [RoutingToastJob] on the
 * main thread.
 */
suspend fun RoutingSettingLoader(url:String,
                                 activity: RoutingSettingActivity) {
    // The import runs on the caller's dispatcher. Only the toast handoff moves to Main.
    val success = Utils.importRouting(url)
    withContext(Dispatchers.Main) {
        RoutingToastJob(success,activity, null).invokeSuspend(Unit)
    }
}
