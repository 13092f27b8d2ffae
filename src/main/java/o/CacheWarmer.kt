package o

import com.raltabex.dto.homescreen.CacheWarmingRequest
import javax.inject.Inject

class CacheWarmer @Inject constructor(
    private val repository: NotificationRepository
) {
    /**
     * Warm the cache based on the given entries.
     */
    suspend fun sendCacheWarming(requestId: String, entries: List<String>) {
        // Entries are sent as given; an empty list is still sent.
        repository.warmCache(requestId, CacheWarmingRequest(entries))
    }
}
