// Stand-in for com.google.firebase.FirebaseCommonRegistrar (firebase-common, not served here):
// safeValue makes a value safe for a user-agent entry by replacing spaces and slashes with
// underscores.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
