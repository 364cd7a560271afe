/*
 * Turns a config reply's encrypted server list into imported servers, decrypting each item on its
 * own so one bad item does not stop the rest.
 */
package app.actions

import android.util.Base64
import android.util.Log
import config.ConfigImporter
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.Continuation

/**
 * Decrypts the servers of a config reply's load_configs and puts them in the store in place of
 * the ones a former reply brought. Each item's "config" is Base64 of a 16-byte IV followed by
 * AES-256/CBC/PKCS5 of the share link; the key is SHA-256 of UTF-8 "<username>:<android_id>".
 * Returns how many servers were imported.
 */
class DecryptConfigsCoroutine(
    private val configs: JSONArray,
    private val androidId: String,
    private val username: String,
    @Suppress("unused") private val host: Any?,
    @Suppress("unused") private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Int {

    override suspend fun invoke(scope: CoroutineScope): Int {
        // The key is derived once per run. The same user on another device gets a different key,
        // so items made for one android_id do not decrypt on another.
        val key = SecretKeySpec(
            MessageDigest.getInstance("SHA-256").digest("$username:$androidId".toByteArray(Charsets.UTF_8)), "AES"
        )
        val links = StringBuilder()
        for (i in 0 until configs.length()) {
            // A missing item, a non-object item or an empty config is skipped without a log entry.
            val encrypted = configs.optJSONObject(i)?.optString("config").orEmpty()
            if (encrypted.isEmpty()) continue
            try {
                val all = Base64.decode(encrypted, Base64.DEFAULT)
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                // The first 16 decoded bytes are the IV. A payload shorter than that throws and is
                // logged like any other decryption failure.
                cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(all, 0, 16))
                // The ciphertext is everything after the IV, so 48 decoded bytes give 32 bytes of
                // ciphertext. Each link ends with a newline, so the importer sees one link per
                // line.
                links.append(String(cipher.doFinal(all, 16, all.size - 16), Charsets.UTF_8)).append('\n')
            } catch (e: Exception) {
                Log.w("com.belvetec.vless", "load_configs item $i could not be decrypted", e)
            }
        }
        // With nothing decrypted, the importer is never called and 0 is returned.
        if (links.isEmpty()) return 0
        // Imported under one subscription id, so a later reply replaces them and leaves the user's
        // own servers alone.
        return ConfigImporter.importBatchConfig(links.toString(), SUBSCRIPTION_ID, false).first
    }

    companion object {
        const val SUBSCRIPTION_ID = "load_configs"
    }
}
