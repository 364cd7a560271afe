/*
 * Suspend action that loads the given config into the NetworkClient, caches the private "file"
 * SharedPreferences in PrefsHolder, then restarts the sort countdown when that store has
 * auto_sort_by_ping set to "enable".
 */
package app.actions

import android.content.Context
import api.NetworkClient
import prefs.PrefsHolder
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal class AutoSortPingTask(
    private val host: NetworkClient,
    private val config: JSONObject,
    private val prefKey: String,
    private val prefValue: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        host.loadConfigs(config, prefKey, prefValue)
        host.context.getSharedPreferences("file", Context.MODE_PRIVATE).also {
            PrefsHolder.sharedPreferences = it
        }
        if (PrefsHolder.sharedPreferences!!.getString("auto_sort_by_ping", "") == "enable") {
            // The old timer is cancelled before it is replaced, so two countdowns do not run at
            // once.
            host.timer?.cancel()
            host.timer = SortCountDownTimer(host).start()
        }
    }
}
