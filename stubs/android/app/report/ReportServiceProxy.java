// Stand-in under an invented name for a play-services binder proxy of a reporting service.
package app.report;

import android.os.IBinder;

import com.google.android.gms.internal.ads.BinderProxy;

public class ReportServiceProxy extends BinderProxy {
    public ReportServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
