// Stand-in under an invented name for Firebase's LibraryVersionComponent.VersionExtractor
// (firebase-common, not served here): kind tells which value of the app it reads.
package extractors;

public final class VersionExtractor {
    public final int kind;

    public VersionExtractor(int kind) {
        this.kind = kind;
    }
}
