/*
 * Counts down once, ignoring ticks, and then sorts and reloads the servers.
 */
package app.actions

import android.os.CountDownTimer
import api.NetworkClient
import app.vless.ui.MainViewModel

/**
 * The auto-sort-by-ping countdown after a config reply's import. It runs for the countdown the
 * same reply set (timer_miliseconds), then sorts the servers by their last test results and
 * reloads the list, as the menu's switch does.
 */
internal class SortCountDownTimer(private val host: NetworkClient) : CountDownTimer(host.adManager.countdownMillis, 1000L) {
    /**
     * The duration is fixed from countdownMillis at construction, so later ad settings do not
     * change a timer already built.
     */
    override fun onTick(millisUntilFinished: Long) {
    }

    /**
     * Sorting runs first, so the reload shows the sorted order.
     */
    override fun onFinish() {
        MainViewModel.sortByTestDelay()
        host.viewModel.reloadServers()
    }
}
