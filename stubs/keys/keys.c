/* Stand-in for the app's native library "keys" (libkeys.so), which BaseUrl loads.
 * Each function returns Base64 of a value read from a Java system property, so the app's
 * base URL, custom-rules URL and token point at the backend stand-in on this machine:
 *   keys.base_url, keys.custom_rules_url, keys.token
 * (surefire's and the start command's settings give them). */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static const char ALPHABET[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

static jstring base64_of_property(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
                                              "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, get,
                                                             (*env)->NewStringUTF(env, name),
                                                             (*env)->NewStringUTF(env, ""));
    const char *text = (*env)->GetStringUTFChars(env, value, NULL);
    size_t n = strlen(text), i, o = 0;
    char *out = malloc(4 * ((n + 2) / 3) + 1);
    for (i = 0; i < n; i += 3) {
        unsigned v = (unsigned char) text[i] << 16;
        if (i + 1 < n) v |= (unsigned char) text[i + 1] << 8;
        if (i + 2 < n) v |= (unsigned char) text[i + 2];
        out[o++] = ALPHABET[(v >> 18) & 63];
        out[o++] = ALPHABET[(v >> 12) & 63];
        out[o++] = i + 1 < n ? ALPHABET[(v >> 6) & 63] : '=';
        out[o++] = i + 2 < n ? ALPHABET[v & 63] : '=';
    }
    out[o] = 0;
    (*env)->ReleaseStringUTFChars(env, value, text);
    jstring result = (*env)->NewStringUTF(env, out);
    free(out);
    return result;
}

JNIEXPORT jstring JNICALL
Java_com_belvetec_vless_customClasses_BaseUrl_getSecureBaseUrl2(JNIEnv *env, jobject self) {
    return base64_of_property(env, "keys.base_url");
}

JNIEXPORT jstring JNICALL
Java_com_belvetec_vless_customClasses_BaseUrl_getSecureBaseUrlForCustomRules2(JNIEnv *env, jobject self) {
    return base64_of_property(env, "keys.custom_rules_url");
}

JNIEXPORT jstring JNICALL
Java_com_belvetec_vless_customClasses_BaseUrl_getSecureTokenKey2(JNIEnv *env, jobject self) {
    return base64_of_property(env, "keys.token");
}
