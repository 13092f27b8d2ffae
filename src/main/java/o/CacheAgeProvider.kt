package o

import kotlin.time.Duration

/** Tells from a cache entry's last update time how the entry may be used (AgeCache keeps the times). */
interface CacheAgeProvider {
    suspend fun getCacheStrategy(key: String, softTtl: Duration, hardTtl: Duration): CacheStrategy

    /** Records now as the entry's last update time. */
    suspend fun markUpdated(key: String)
}
