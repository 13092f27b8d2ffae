/*
 * Caches Uris by string key for one minute; put and get each purge entries older than the expiry,
 * so get returns null for stale or absent keys.
 */
package o

import android.net.Uri
import kotlin.time.Duration.Companion.minutes

class UriCache {
    private val cache = mutableMapOf<String, CachedUri>()

    fun put(key: String, uri: Uri) {
        cache[key] = CachedUri(System.currentTimeMillis(), uri)
        removeExpired()
    }

    private fun removeExpired() {
        val now = System.currentTimeMillis()
        // An entry stored at time 0 survives until now passes 60000.
        cache.entries.removeAll(
            ExpiredEntryFilter(
                now
            )
        )
    }

    fun get(key: String): Uri? {
        removeExpired()
        return cache[key]?.uri
    }

    internal data class CachedUri(val timestamp: Long, val uri: Uri) {
        override fun toString(): String =
            "values(INotificationSideChannel=$timestamp, values=$uri)"
    }

    companion object {
        internal val expiryMillis = 1.minutes.inWholeMilliseconds
    }
}
