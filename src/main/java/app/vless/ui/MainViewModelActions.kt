/*
 * Adds the main screen's server-list actions to MainViewModel as extension members: a TCP
 * reachability test, bulk removal, duplicate removal and export of share links. Store work runs on
 * Dispatchers.IO through RulesetStore. Each action then reloads servers and signals listChanged
 * and testResult so the screen can redraw and report. The suspend functions set LiveData values
 * directly after withContext returns, so they must be called from the main thread.
 */
package app.vless.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.AssetManager
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.belvetec.vless.dto.EConfigType
import com.belvetec.vless.dto.ProfileItem
import com.belvetec.vless.dto.ServersCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import storage.ResourceReleaser
import storage.RulesetStore
import java.net.InetSocketAddress
import java.net.Socket

// The main screen's view-model members MainActivity calls that MainViewModel lacks. Its three
// lazy live data are, in order, the running state, the list update (-1 = whole list) and the
// test result text.

@Suppress("UNCHECKED_CAST")
val MainViewModel.isRunning: MutableLiveData<Any?> get() = getRunningLiveData() as MutableLiveData<Any?>

@Suppress("UNCHECKED_CAST")
val MainViewModel.listChanged: MutableLiveData<Any?> get() = listChangedLiveData.value as MutableLiveData<Any?>

@Suppress("UNCHECKED_CAST")
val MainViewModel.testResult: MutableLiveData<Any?> get() = testResultLiveData.value as MutableLiveData<Any?>

/** TCP connect time to each listed server, saved as its delay (-1 when it can't be reached). */
fun MainViewModel.pingAllServers() {
    // Copies servers before launching, so the loop works on a snapshot that later list changes
    // can't disturb.
    val list = ArrayList(servers) as List<ServersCache>
    (scope.value as CoroutineScope).launch(Dispatchers.IO) {
        var reached = 0
        for (server in list) {
            val start = System.nanoTime()
            val delay = try {
                Socket().use {
                    // The socket is registered only while connecting. The finally removes it
                    // whether connect succeeds, times out or fails.
                    ResourceReleaser.INSTANCE.add(it)
                    try {
                        it.connect(InetSocketAddress(server.profile.server, server.profile.serverPort), 3000)
                    } finally {
                        ResourceReleaser.INSTANCE.remove(it)
                    }
                }
                // Rounded up to whole milliseconds, so a connect faster than one still counts as reached.
                (System.nanoTime() - start + 999_999) / 1_000_000
            } catch (e: Exception) {
                -1L
            }
            // Example: a 1.2 ms connect is 1,200,000 ns, and (1,200,000 + 999,999) / 1,000,000 =
            // 2, so it counts as reached. A failure gives -1 and doesn't count.
            if (delay > 0) reached++
            RulesetStore.saveTestDelay(delay, server.guid)
            // Posted after every server so rows update as results come in. postValue may merge
            // posts that arrive before the main thread runs.
            listChanged.postValue(-1)
        }
        // Example: reaching 3 of 5 servers gives "3/5".
        testResult.postValue("$reached/${list.size}")
    }
}

/** Reads nothing: no asset of the app is parsed here. */
suspend fun MainViewModel.parseJsonSuspend(assets: AssetManager) {
}

suspend fun MainViewModel.removeAllServers() {
    withContext(Dispatchers.IO) { RulesetStore.removeServer("") }
    reloadServers()
    listChanged.value = -1
}

/** Keeps the first of servers that share type, address, port and credentials. */
suspend fun MainViewModel.removeDuplicateServers() {
    val removed = withContext(Dispatchers.IO) {
        val seen = HashSet<String>()
        val duplicates = ArrayList<String>()
        for (guid in RulesetStore.getGuids()) {
            val p = RulesetStore.getProfileItem(guid) ?: continue
            // The key joins type, address, port, password and params. The first guid in getGuids
            // order with a given key is kept, and later ones are removed. Profiles that can't be
            // read are skipped.
            if (!seen.add(listOf(p.configType, p.server, p.serverPort, p.password, p.params).toString())) duplicates.add(guid)
        }
        duplicates.forEach { RulesetStore.removeServer(it) }
        duplicates.size
    }
    reloadServers()
    listChanged.value = -1
    // Reports the count with a leading minus, for example "-2", or "-0" when nothing matched.
    testResult.value = "-$removed"
}

/** Copies the share links of the listed servers to the clipboard. */
suspend fun MainViewModel.exportAllServer() {
    // Links are built on the calling thread; only the clipboard write and the count move to Main.
    val text = (ArrayList(servers) as List<ServersCache>).joinToString("\n") { shareLink(it.profile) }
    withContext(Dispatchers.Main) {
        val clipboard = getApplication<android.app.Application>().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("servers", text))
        testResult.value = text.lines().size.toString()
    }
}

private fun shareLink(p: ProfileItem): String {
    val type = p.configType
    // VMess links carry all fields, remarks included, as JSON encoded in standard Base64 without
    // line breaks. Missing params default to tcp or to empty strings.
    if (type == EConfigType.VMESS) {
        val o = JSONObject().put("v", "2").put("ps", p.remarks).put("add", p.server).put("port", p.serverPort.toString())
            .put("id", p.password).put("net", p.params["type"] ?: "tcp").put("host", p.params["host"] ?: "")
            .put("path", p.params["path"] ?: "").put("tls", p.params["security"] ?: "").put("sni", p.params["sni"] ?: "")
        return type.scheme + Base64.encodeToString(o.toString().toByteArray(), Base64.NO_WRAP)
    }
    val remarks = "#" + Uri.encode(p.remarks)
    if (type == EConfigType.SHADOWSOCKS || type == EConfigType.SOCKS) {
        val user = p.params[if (type == EConfigType.SOCKS) "user" else "method"] ?: ""
        // Encodes "user:password" in URL-safe Base64 with padding kept. SOCKS takes the user param
        // as the user part, and Shadowsocks takes the method param.
        val info = Base64.encodeToString("$user:${p.password}".toByteArray(), Base64.NO_WRAP or Base64.URL_SAFE)
        return "${type.scheme}$info@${p.server}:${p.serverPort}$remarks"
    }
    // Every param becomes a query pair, with values URI-encoded and keys not. Pairs follow the
    // map's iteration order.
    val query = p.params.entries.joinToString("&") { "${it.key}=${Uri.encode(it.value)}" }
    return "${type.scheme}${Uri.encode(p.password)}@${p.server}:${p.serverPort}?$query$remarks"
}
