// Stand-in for an obfuscated merged class of the UMP consent flow (kind picks the role). Kind 17:
// the parameters of a consent update, a default ConsentRequestParameters.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentRequestParameters;

public final class ConsentRequestParametersHolder {
    public final int kind;
    public final ConsentRequestParameters params;

    public ConsentRequestParametersHolder(int kind) {
        this.kind = kind;
        this.params = new ConsentRequestParameters.Builder().build();
    }
}
