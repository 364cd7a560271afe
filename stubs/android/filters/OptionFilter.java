// Plain stand-in for CameraX's Config.OptionMatcher (camera-* is not served).
package filters;

import config.OptionKey;

public interface OptionFilter {
    /** Returns false to stop the search. */
    boolean onOptionMatched(OptionKey key);
}
