// Stand-in under an invented name for a play-services binder proxy of a reporting service.
package app.report;

import android.os.IBinder;

import com.google.android.gms.internal.ads.A5_2;

public class ReportServiceProxy extends A5_2 {
    public ReportServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
