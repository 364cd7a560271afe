/*
 * Dumps the recent logcat buffer for a fixed set of tags, reverses it so the newest lines come
 * first, and writes the text into the activity's log view on the main thread.
 */
package app.ui

import com.belvetec.vless.ui.LogcatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.loadLogcat(activity: LogcatActivity) {
    val command = linkedSetOf<String>()
    command.add("logcat")
    command.add("-d")
    command.add("-v")
    command.add("time")
    command.add("-s")
    command.add("GoLog,tun2socks,com.belvetec.vless,AndroidRuntime,System.err")
    // `-d` makes logcat dump and exit, so reading the stream ends when the dump is complete.
    val process = withContext(Dispatchers.IO) {
        Runtime.getRuntime().exec(command.toTypedArray())
    }
    val lines: List<String> = process.inputStream.bufferedReader().use { reader ->
        reader.readLines()
    }
    // Newest entries first
    val sortedLines = if (lines.size <= 1) {
        lines
    } else {
        lines.reversed()
    }
    // The view must be touched on the main thread, while the reading above runs on the caller's
    // context.
    launch(Dispatchers.Main) {
        activity.binding.lv.text = sortedLines.joinToString("\n")
    }
}
