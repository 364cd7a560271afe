/*
 * Every call sends a fresh intent to the test service, starting it if needed, with the text in the
 * "content" extra; the class only holds this static helper.
 */
package messaging;

import android.content.Context;
import android.content.Intent;
import com.belvetec.vless.service.V2RayTestService;

/** Starts the real-delay test service with a server guid to test, or "" to cancel running tests. */
public final class MessageSender {
    private MessageSender() {
    }

    public static void sendToTestService(Context context, String content) {
        Intent intent = new Intent(context, V2RayTestService.class);
        intent.putExtra("content", content);
        context.startService(intent);
    }
}
