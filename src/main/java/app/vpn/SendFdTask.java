/*
 * Coroutine body that hands a file descriptor to another process over a Unix-domain socket at a
 * filesystem path, making up to seven attempts. Each attempt connects, attaches the descriptor,
 * writes one byte so the descriptor travels with data, and then closes the socket. The first
 * attempt whose close succeeds ends the task.
 */
package app.vpn;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.util.Log;

import kotlin.io.CloseableKt;

import java.io.FileDescriptor;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class SendFdTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String socketPath;

    public final FileDescriptor fileDescriptor;

    public SendFdTask(String socketPath, FileDescriptor fileDescriptor, Continuation continuation) {
        super(2, continuation);
        this.socketPath = socketPath;
        this.fileDescriptor = fileDescriptor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int attempt;
        Exception error;
        ResultKt.throwOnFailure(result);
        // Retries with an exponentially growing pause before each attempt
        for (attempt = 0; attempt < 7; attempt++) {
            try {
                // Pauses 50 << attempt ms before each try (50, 100, 200, 400, 800, 1600 and 3200),
                // which adds up to about 6.35 s when every try fails.
                Thread.sleep(50L << attempt);
                Log.i("com.belvetec.vless", "sendFd tries: " + attempt);
                LocalSocket localSocket = new LocalSocket();
                try {
                    // The FILESYSTEM namespace means socketPath is a path on disk, not an abstract
                    // socket name.
                    localSocket.connect(new LocalSocketAddress(this.socketPath, LocalSocketAddress.Namespace.FILESYSTEM));
                    localSocket.setFileDescriptorsForSend(new FileDescriptor[]{this.fileDescriptor});
                    // Descriptors set for sending go out with the next write, so at least one data
                    // byte has to be written.
                    localSocket.getOutputStream().write(42);
                    try {
                        localSocket.close();
                        return Unit.INSTANCE;
                    } catch (Exception closeError) {
                        error = closeError;
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        try {
                            // Closes the socket while keeping the original failure, then rethrows
                            // it so it is logged for this attempt.
                            CloseableKt.closeFinally(localSocket, th);
                            throw th2;
                        } catch (Exception sendError) {
                            error = sendError;
                        }
                    }
                }
                Log.e("com.belvetec.vless", "Failed to send file descriptor, try: " + attempt, error);
            } catch (Exception setupError) {
                Log.e("com.belvetec.vless", "Failed to send file descriptor, try: " + attempt, setupError);
            }
        }
        // Reached only when all seven attempts failed; the failure is not reported to the caller.
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SendFdTask(this.socketPath, this.fileDescriptor, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SendFdTask sendFdTask = (SendFdTask) create((CoroutineScope) scope, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        sendFdTask.invokeSuspend(unitValue);
        return unitValue;
    }
}
