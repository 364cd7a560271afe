/*
 * Binder proxy that sends a single service request to a remote broker. It marshals a callback
 * binder and a ServiceRequest into a parcel and rethrows any failure unchecked.
 */
package app.connection;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import common.ParcelUtils;

public final class ServiceBrokerProxy implements IInterface {

    public final IBinder remote;

    public ServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    public final void requestService(BrokerCallback callback, ServiceRequest request) {
        try {
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                // The token must come first, because the remote stub checks it before it reads the
                // callback and the request.
                obtain.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                obtain.writeStrongBinder(callback);
                // The 1 marks a non-null parcelable ahead of the request, following the AIDL
                // convention.
                obtain.writeInt(1);
                ParcelUtils.writeToParcel(request, obtain, 0);
                this.remote.transact(46, obtain, obtain2, 0);
                // Rethrows any exception that the remote side wrote into the reply.
                obtain2.readException();
            } finally {
                obtain2.recycle();
                obtain.recycle();
            }
        } catch (Throwable th) {
            // RemoteException and any other throwable escape here without being declared on this
            // method.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
