/*
 * A suspend function object to launch in a coroutine: invoking it sends the content to the test
 * service with the application as context, ignoring the scope it receives.
 */
package service

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import messaging.MessageSender
import kotlin.coroutines.Continuation

/** Sends one message to the real-delay test service: a server guid to test, or "" to cancel. */
class SendTestMessageTask(
    private val application: Application,
    private val content: String,
    @Suppress("unused") private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MessageSender.sendToTestService(application, content)
    }
}
