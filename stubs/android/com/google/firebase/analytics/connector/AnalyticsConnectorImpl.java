// Stand-in for Firebase's AnalyticsConnectorImpl (com.google.firebase.analytics.connector, not
// served): hands events on to the measurement SDK it wraps (sdk.delegate), unless their origin is
// restricted.
package com.google.firebase.analytics.connector;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.MeasurementSdk;

import com.google.firebase.analytics.connector.internal.OriginRules;

public final class AnalyticsConnectorImpl implements AnalyticsConnector {
    public final Sdk sdk;

    public AnalyticsConnectorImpl(MeasurementSdk delegate) {
        this.sdk = new Sdk(delegate);
    }

    @Override
    public void logEvent(String origin, String name, Bundle params) {
        if (OriginRules.restrictedOrigins.contains(origin)) {
            return;
        }
        MeasurementSdk delegate = (MeasurementSdk) sdk.delegate;
        delegate.execute(() -> delegate.logEvent(origin, name, params == null ? new Bundle() : params));
    }

    /** The measurement SDK handle. */
    public static final class Sdk {
        public final Object delegate;

        Sdk(Object delegate) {
            this.delegate = delegate;
        }
    }
}
