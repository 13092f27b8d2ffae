package o

import o.UriCache.CachedUri
import o.UriCache.Companion.expiryMillis

// Matches entries stored longer ago than the expiry time.
internal class ExpiredEntryFilter(private val now: Long) : (MutableMap.MutableEntry<String, CachedUri>) -> Boolean {
    /**
     * Strictly greater, so an entry exactly 60000 ms old is still kept.
     */
    override fun invoke(entry: MutableMap.MutableEntry<String, CachedUri>) =
        now - entry.value.timestamp > expiryMillis
}
