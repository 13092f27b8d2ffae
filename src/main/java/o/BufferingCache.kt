/*
 * Keeps one process-wide map from message class to EventBuffer, creating each buffer lazily
 * through a DefaultMessageFactory the first time its class is requested.
 */
package o

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

internal class BufferingCache private constructor() {
    private val cache: ConcurrentMap<Class<*>, EventBuffer> = ConcurrentHashMap()
    private val factory: MessageFactory = DefaultMessageFactory()

    fun bufferFor(c: Class<*>): EventBuffer {
        Validation.check(c, "messageType")
        var buffer: EventBuffer? = cache[c]
        if (buffer == null) {
            buffer = factory.create(c)
            Validation.check(c, "messageType")
            Validation.check(buffer, "schema")
            // If another thread stored a buffer for this class first, that one is returned and the
            // buffer just built is dropped, so all callers share one buffer per class.
            val existing = cache.putIfAbsent(c, buffer)
            if (existing != null) {
                return existing
            }
        }
        return buffer
    }

    companion object {
        private val instance = BufferingCache()

        @JvmStatic
        fun getInstance(): BufferingCache {
            return instance
        }
    }
}
