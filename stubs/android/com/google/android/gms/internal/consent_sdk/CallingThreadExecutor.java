// Stand-in for an obfuscated class of the UMP SDK (user-messaging-platform, not served here): the
// executor of its consent updates. It runs a task on the calling thread; the update it runs
// posts its answer to the main thread.
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.Executor;

public final class CallingThreadExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
