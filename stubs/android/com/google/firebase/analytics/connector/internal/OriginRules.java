// Stand-in for Firebase analytics-connector's origin rules (an internal of
// com.google.firebase.analytics.connector, not served): the origins whose user properties are not
// set; none here.
package com.google.firebase.analytics.connector.internal;

import java.util.HashSet;
import java.util.Set;

public final class OriginRules {
    public static final Set<String> restrictedOrigins = new HashSet<>();

    private OriginRules() {
    }
}
