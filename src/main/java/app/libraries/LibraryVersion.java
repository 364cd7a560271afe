/*
 * Immutable pair of a library name and a version string with value equality. Equal pairs therefore
 * collapse into one entry in a set such as the ones LibraryVersionList joins.
 */
package app.libraries;

public final class LibraryVersion {

    /** The name of the library. */
    public final String libraryName;

    /** The version string of the library. */
    public final String version;

    /** Neither libraryName nor version may be null; each throws NullPointerException here. */
    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof LibraryVersion) {
            return this.libraryName.equals(((LibraryVersion) o).libraryName)
                    && this.version.equals((((LibraryVersion) o).version));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 1000003 and xors in each field in turn. The hash depends on field order
        // and agrees with equals.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.libraryName.hashCode();
        h$ *= 1000003;
        h$ ^= this.version.hashCode();
        return h$;
    }

    @Override
    public final String toString() {
        // Example: name "core" with version "1.2" prints as LibraryVersion{libraryName=core,
        // version=1.2}.
        return "LibraryVersion{"
                + "libraryName="
                + libraryName
                + ", "
                + "version="
                + version
                + "}";
    }
}
