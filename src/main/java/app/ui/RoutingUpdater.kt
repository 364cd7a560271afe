/*
 * Parses fetched ruleset text on the caller's context, then hands the parsed data to
 * `RoutingResultJob` on the main thread for the routing screen.
 */
package app.ui

import app.settings.RulesetParser
import com.belvetec.vless.ui.RoutingSettingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun routingUpdater(textFetch: String, activity: RoutingSettingActivity) {
    val data = RulesetParser.importRules(textFetch)
    withContext(Dispatchers.Main) {
        RoutingResultJob(data, activity, null).invokeSuspend(Unit)
    }
}
