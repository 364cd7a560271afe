/*
 * Builds an insertion-ordered command set logcat, -c and hands it to ClearLogcat on the IO
 * dispatcher; once that returns, it launches ShowLogcatCleared on the main dispatcher in scope.
 */
package app.ui

import com.belvetec.vless.ui.LogcatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun LogcatClearer(scope: CoroutineScope, logActivity: LogcatActivity) {
    val cmd = mutableSetOf("logcat")
    cmd.add("-c")

    // Run "logcat -c" off the main thread
    withContext(Dispatchers.IO) {
        ClearLogcat(cmd)
    }

    scope.launch(Dispatchers.Main) { ShowLogcatCleared(logActivity) }
}
