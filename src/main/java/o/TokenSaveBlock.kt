/*
 * Supplies a suspend edit block that stores one token. It serializes the token to JSON, converts
 * that JSON through a reflective call on the repository's lock, and writes the result under the
 * given string key.
 */
package o

import com.calmevan.oauth.data.OAuthTokenData
import java.lang.reflect.Method

internal class TokenSaveBlock(
    private val repository: TokenRepository,
    private val token: OAuthTokenData,
    private val key: String,
) : suspend (MutableTokenSnapshot) -> Unit {

    override suspend fun invoke(snapshot: MutableTokenSnapshot) {
        val value = repository.jsonHelper._serialize(token, OAuthTokenData::class.java)
        // Converts the JSON into its stored form through the reflectively resolved method.
        val stored = try {
            var method: Any? = ReflectionCache.methods.get(-913031009)
            if (method == null) {
                method = (ReflectionCache.loadClass(16, 0.toChar(), 0) as Class<*>)
                    .getMethod("cancel", String::class.java)
                ReflectionCache.methods.put(-913031009, method)
            }
            (method as Method).invoke(repository.lock, value)
        } catch (e: Throwable) {
            // Unwrapping the cause lets callers see the original exception rather than the
            // reflection wrapper.
            throw e.cause ?: e
        }
        snapshot.set(TokenKeys.stringKey(key), stored)
    }
}
