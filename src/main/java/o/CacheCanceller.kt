/*
 * Keeps the cached-user-id entry in step with userId: with an id, the result of a reflective
 * cancel call on the task's userIdTransformer is stored under that key; with a null id, the key is
 * removed.
 */
package o

import android.text.TextUtils
import android.view.View
import java.lang.reflect.Method

internal class CacheCanceller(private val userId: String?, private val task: NetworkCache) {
    suspend fun cancelFor(cache: CacheInterface) {
        val cachedId = CacheStub.keyOf("NetworkCache:CachedUserId")
        userId?.let {
            val transformer = task.userIdTransformer
            val meta = try {
                // The target method is resolved reflectively once and then cached
                var method = ReflectionCache.methods.get(-913031009)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        TextUtils.getTrimmedLength("") + 16,
                        TextUtils.getOffsetBefore("", 0).toChar(),
                        View.MeasureSpec.getSize(0)
                    ) as Class<*>).getMethod("cancel", String::class.java)
                    ReflectionCache.methods.put(-913031009, method)
                }
                (method as Method).invoke(transformer, userId)
            } catch (e: Throwable) {
                // Rethrows the invoked method's own exception instead of the reflection wrapper
                // around it.
                throw e.cause ?: e
            }
            cache.put(cachedId, meta as String?)
            // Skips the removal below, so it runs only for a null userId.
            return
        }
        cache.remove(cachedId)
    }
}
