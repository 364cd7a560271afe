package app.ui

import config.ConfigImporter
import com.belvetec.vless.ui.UrlSchemeActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine body for [UrlSchemeActivity]: parses the held text and hands
 * both resulting numbers to [UrlSchemeSuspendLambda] on the main thread.
 */
suspend fun UrlSchemeHandler(uriHolder: Ref.ObjectRef<String>,
                             activity: UrlSchemeActivity) {
    val (guid, coreType) = ConfigImporter.importBatchConfig(uriHolder.element,"",false).run {
        first to second
    }
    // Only the handoff switches to Main. The parse above runs on whatever dispatcher the caller
    // launched with.
    withContext(Dispatchers.Main) {
        UrlSchemeSuspendLambda(guid, coreType, activity, null).invokeSuspend(Unit)
    }
}
