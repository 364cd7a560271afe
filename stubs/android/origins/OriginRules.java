// Stand-in under an invented name for Firebase analytics-connector's origin rules (not served):
// the origins whose user properties are not set; none here.
package origins;

import java.util.HashSet;
import java.util.Set;

public final class OriginRules {
    public static final Set<String> restrictedOrigins = new HashSet<>();

    private OriginRules() {
    }
}
