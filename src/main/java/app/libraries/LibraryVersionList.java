/*
 * Builds a space-separated name/version description. The initial versions are joined once at
 * construction, and describe() appends whatever the handler's set holds at each call.
 */
package app.libraries;

import java.util.Iterator;
import java.util.Set;

/**
 * A list of LibraryVersions with a cached description string.
 */
public final class LibraryVersionList {

    public final String description;
    /**
     * Its delegate must be a HashSet, because snapshotSet casts it.
     */
    public final DelegatingHandler versions;

    /**
     * Example: entries core 1.2 and ui 3 give "core/1.2 ui/3" in the set's iteration order. An
     * empty set gives an empty string.
     */
    public static String joinVersions(Set<LibraryVersion> versionSet) {
        StringBuilder res = new StringBuilder();
        Iterator<LibraryVersion> i = versionSet.iterator();
        while (i.hasNext()) {
            LibraryVersion value = i.next();
            res.append(value.libraryName);
            res.append('/');
            res.append(value.version);
            if (i.hasNext()) {
                res.append(' ');
            }
        }
        return res.toString();
    }

    public LibraryVersionList(Set<LibraryVersion> initialValues, DelegatingHandler versions) {
        this.description = joinVersions(initialValues);
        this.versions = versions;
    }

    public final String describe() {
        // With an empty set the fixed description is returned alone, so no trailing space is
        // added.
        if (versions.snapshotSet().isEmpty()) {
            return description;
        }
        return description + " " + joinVersions(versions.snapshotSet());
    }
}
