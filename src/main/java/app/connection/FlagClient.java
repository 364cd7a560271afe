/*
 * Client-side FlagProvider that asks a remote binder for a boolean flag through BinderProxy.
 */
package app.connection;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.BinderProxy;

public final class FlagClient extends BinderProxy implements FlagProvider {

    public FlagClient(IBinder iBinder, String str, int code) {
        super(iBinder, str, code);
    }

    public final boolean isEnabled() throws RemoteException {
        Parcel reply = N(O(), 7);
        // Any nonzero int in the reply counts as enabled, and the reply is recycled only after it
        // has been read.
        boolean enabled = reply.readInt() != 0;
        reply.recycle();
        return enabled;
    }
}
