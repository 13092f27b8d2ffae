/*
 * Wraps a downstream collector so each preferences snapshot is emitted as an OAuthTokenData, or as
 * null when the key holds no string. The stored string is converted back to JSON through a
 * reflective call on the repository's lock, then deserialized by its JSON helper.
 */
package o

import com.calmevan.oauth.data.OAuthTokenData
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Method

class TokenCollector(
    private val collector: FlowCollector<OAuthTokenData?>,
    private val key: String,
    private val repository: TokenRepository,
) : FlowCollector<TokenSnapshot> {

    override suspend fun emit(value: TokenSnapshot) {
        collector.emit(
            value[TokenKeys.stringKey(key)]?.let { stored ->
                // Turns the stored value back into JSON through the reflectively resolved method.
                val json = try {
                    // The Method is looked up once and cached, so later emissions skip the
                    // reflective lookup.
                    var method: Any? = ReflectionCache.methods.get(189131037)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(16, 0.toChar(), 0) as Class<*>)
                            .getMethod("INotificationSideChannel", String::class.java)
                        ReflectionCache.methods.put(189131037, method)
                    }
                    (method as Method).invoke(repository.lock, stored) as String
                } catch (e: Throwable) {
                    // Reflective failures arrive wrapped, so rethrowing the cause surfaces the
                    // underlying exception.
                    throw e.cause ?: e
                }
                repository.jsonHelper.deserialize(json, OAuthTokenData::class.java)
            }
        )
    }
}
