/*
 * Keeps Uris by string key in memory and lets each entry expire one minute after it was stored.
 * There is no timer. Expired entries are removed only when putUri runs, after it stores, or when
 * getUri runs, before it looks up. So a lookup never returns an entry older than the time limit.
 */
package common

import android.net.Uri
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class UriCache {

    private val uriMap: MutableMap<String, UriEntry> = LinkedHashMap()

    fun putUri(key: String, uri: Uri) {
        // Storing under an existing key replaces that entry and restarts its minute.
        uriMap[key] = UriEntry(System.currentTimeMillis(), uri)
        pruneExpired()
    }

    private fun pruneExpired() {
        val currentTime = System.currentTimeMillis()
        // The comparison is strict. An entry stored at t = 0 is still kept at t = 60000 ms and is
        // removed at t = 60001 ms.
        uriMap.entries.removeAll { entry ->
            currentTime - entry.value.timestamp > ttlMillis
        }
    }

    fun getUri(key: String): Uri? {
        // Pruning first means an expired entry reads as null rather than as a stale Uri.
        pruneExpired()
        return uriMap[key]?.getUri()
    }

    companion object {
        /**
         * Works out to 60000 milliseconds.
         */
        private val ttlMillis: Long = 1.toDuration(DurationUnit.MINUTES).inWholeMilliseconds
    }

    private class UriEntry(private val createdAt: Long, private val uri: Uri) {

        // The timestamp this object was created.
        val timestamp: Long
            get() = createdAt

        fun getUri(): Uri {
            return uri
        }

        /**
         * Two entries are equal only when both the creation time and the Uri match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UriEntry) return false
            return createdAt == other.createdAt &&
                uri == other.uri
        }

        override fun hashCode(): Int {
            var result = createdAt.hashCode()
            result = 31 * result + uri.hashCode()
            return result
        }

        override fun toString(): String {
            return "findIgnoreUnknownProperties(BuiltInFictitiousFunctionClassFactory=$createdAt, setIconSize=$uri)"
        }
    }
}
