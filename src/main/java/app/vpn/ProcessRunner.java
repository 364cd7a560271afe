/*
 * Starts the helper as a child process aimed at the core's local socks port. It then launches two
 * IO coroutines: ProcessWatchTask, which gets this runner, and SendFdTask, which gets the tun
 * descriptor and the socket path given to the helper. process stays null until a start succeeds,
 * and stop clears it again, so a second stop does nothing.
 */
package app.vpn;

import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import storage.RulesetStore;

/**
 * Runs the tun2socks helper that carries the tun device's packets to the core's local socks port,
 * when the app ships it (libtun2socks.so in the native library directory), hands it the tun
 * descriptor over a local socket and watches the process.
 */
public final class ProcessRunner {
    public Process process;

    /** Starts the helper for tun; false when the app has none. */
    public boolean start(Context context, ParcelFileDescriptor tun) {
        File binary = new File(context.getApplicationInfo().nativeLibraryDir, "libtun2socks.so");
        // canExecute is also false when the file is missing, so both cases skip the helper.
        if (!binary.canExecute()) {
            Log.i("com.belvetec.vless", "tun2socks not present, skipped");
            return false;
        }
        // An unset or empty port falls back to 10808.
        String socksPort = RulesetStore.getString("pref_socks_port");
        // The helper and SendFdTask get the same path, so both meet on one socket.
        String sockPath = new File(context.getFilesDir(), "sock_path").getAbsolutePath();
        List<String> cmd = Arrays.asList(binary.getAbsolutePath(), "--netif-ipaddr", "10.10.14.2",
                "--netif-netmask", "255.255.255.252", "--socks-server-addr",
                "127.0.0.1:" + (socksPort == null || socksPort.isEmpty() ? "10808" : socksPort),
                "--tunmtu", "1500", "--sock-path", sockPath, "--enable-udprelay", "--loglevel", "notice");
        try {
            // Output and errors are merged into one stream, and the helper runs in the files
            // directory.
            process = new ProcessBuilder(cmd).redirectErrorStream(true).directory(context.getFilesDir()).start();
        } catch (Exception e) {
            Log.e("com.belvetec.vless", "Failed to start tun2socks", e);
            return false;
        }
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProcessWatchTask(this, null));
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new SendFdTask(sockPath, tun.getFileDescriptor(), null));
        return true;
    }

    public void stop() {
        if (process != null) {
            // destroy only signals the process; nothing here waits for it to exit.
            process.destroy();
            process = null;
        }
    }
}
