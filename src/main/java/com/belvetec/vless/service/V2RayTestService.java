package com.belvetec.vless.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.vpn.TestConfigTask;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Real-delay tests of stored servers. Each start carries "content", a server guid, and its result
 * goes out as message 71 (TestConfigTask). The "" that a real ping of all servers sends first
 * tests nothing.
 */
public final class V2RayTestService extends Service {
    private final CompletableJob job = SupervisorKt.SupervisorJob(null);
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO()));

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String guid = intent == null ? null : intent.getStringExtra("content");
        if (guid != null && !guid.isEmpty()) {
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new TestConfigTask(this, guid, null));
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        job.cancel(null);
        super.onDestroy();
    }
}
