/*
 * Suspend action that waits out the ad manager's countdown, then, if the coroutine is still active
 * and the view provider reports a view, marks the ping as done and stops the spinner and progress
 * animations. When no ad is showing, it also applies any pending ruleset query from AdState,
 * clears it, sets AdState.flag and shows the next cached ad.
 */
package app.actions

import app.R
import app.ads.AdCache
import app.ads.AdState
import app.ping.PingViewState
import storage.RulesetStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

internal class PingAnimationCoroutine(
    private val ui: PingViewState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(ui.adManager.countdownMillis)
        val job = scope.coroutineContext[Job]
        // A scope without a Job counts as active, so only a cancellation during the delay stops
        // the update.
        val active = job?.isActive ?: true
        if (!active || !ui.viewProvider.provide()) {
            return
        }
        if (ui.adManager.isShowing) {
            ui.statusHandler.handle(ui.messageHandler.handle(R.string.ping_done))
            AdCache.Companion.reset(ui.binding)
            ui.binding.progressView.clearAnimation()
            ui.binding.spinnerView.clearAnimation()
            ui.binding.spinnerView.setVisibility(8)
        } else {
            ui.statusHandler.handle(ui.messageHandler.handle(R.string.ping_done))
            AdCache.Companion.reset(ui.binding)
            ui.binding.progressView.clearAnimation()
            ui.binding.spinnerView.clearAnimation()
            ui.binding.spinnerView.setVisibility(8)
            val rulesQuery = AdState.pending
            if (rulesQuery != null) {
                RulesetStore.applyRule(rulesQuery)
                AdState.pending = null
                AdState.flag = true
                AdCache.Companion.showNext()
                return
            }
            AdState.flag = true
        }
    }
}
