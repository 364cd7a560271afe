// Stand-in for Firebase's LibraryVersionComponent (com.google.firebase.platforminfo, firebase-common,
// not served here): only its VersionExtractor, as the one class the registrar's extractors are
// merged into; kind tells which value of the app it reads.
package com.google.firebase.platforminfo;

public final class LibraryVersionComponent {
    private LibraryVersionComponent() {
    }

    /**
     * In firebase-common this is an interface with extract(context); here it only holds kind.
     */
    public static final class VersionExtractor {
        public final int kind;

        public VersionExtractor(int kind) {
            this.kind = kind;
        }
    }
}
