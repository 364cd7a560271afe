// Stand-in for an obfuscated merged class of the UMP consent flow (name from a shrinker; kind picks
// the role). Kind 17: the parameters of a consent update, a default ConsentRequestParameters.
package S2;

import com.google.android.ump.ConsentRequestParameters;

public final class f_2 {
    public final int kind;
    public final ConsentRequestParameters params;

    public f_2(int kind) {
        this.kind = kind;
        this.params = new ConsentRequestParameters.Builder().build();
    }
}
