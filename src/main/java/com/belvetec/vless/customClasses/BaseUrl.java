/*
 * Returns strings from the native library "keys" as Base64-decoded UTF-8 text.
 */
package com.belvetec.vless.customClasses;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import android.util.Base64;

public final class BaseUrl {
    public final native String getSecureBaseUrl2();

    public final native String getSecureBaseUrlForCustomRules2();

    public final native String getSecureTokenKey2();

    public final String getBaseUrl() {
        // The library is loaded on each call, before the native method is used; loading an already
        // loaded library has no effect.
        System.loadLibrary("keys");
        // Flag 0 is Base64.DEFAULT.
        byte[] decode = Base64.decode(getSecureBaseUrl2(), 0);
        Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
        return new String(decode, Charsets.UTF_8);
    }

    public final String getTokenKey() {
        System.loadLibrary("keys");
        byte[] decode = Base64.decode(getSecureTokenKey2(), 0);
        Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
        return new String(decode, Charsets.UTF_8);
    }
}
