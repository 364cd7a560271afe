// Stand-in under an invented name for Firebase's AnalyticsConnectorImpl (not served): hands events
// on to the measurement SDK it wraps (sdk.delegate), unless their origin is restricted.
package connector;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.m0_2;

import origins.OriginRules;

public final class ConversionTrackerImpl implements ConversionTracker {
    public final Sdk sdk;

    public ConversionTrackerImpl(m0_2 delegate) {
        this.sdk = new Sdk(delegate);
    }

    @Override
    public void logEvent(String origin, String name, Bundle params) {
        if (OriginRules.restrictedOrigins.contains(origin)) {
            return;
        }
        m0_2 delegate = (m0_2) sdk.delegate;
        delegate.b(() -> delegate.logEvent(origin, name, params == null ? new Bundle() : params));
    }

    /** The measurement SDK handle. */
    public static final class Sdk {
        public final Object delegate;

        Sdk(Object delegate) {
            this.delegate = delegate;
        }
    }
}
