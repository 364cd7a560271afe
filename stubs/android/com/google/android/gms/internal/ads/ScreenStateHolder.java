// Stand-in for an obfuscated class of an ads-SDK library (not served here): the screen-state holder;
// userPresent is true while the user is present (screen unlocked).
package com.google.android.gms.internal.ads;

public final class ScreenStateHolder {
    public boolean userPresent;
}
