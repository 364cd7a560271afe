// Stand-in under an invented name for com.google.android.gms.dynamic.IObjectWrapper.Stub: hands on to it.
package dynamic;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class WrappedObjectStub {
    private WrappedObjectStub() {
    }

    public static WrappedObject fromBinder(IBinder binder) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(binder);
        return wrapper == null ? null : wrapper::asBinder;
    }
}
