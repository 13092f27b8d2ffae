package o

/**
 * How a cached network entry may be used, from its age (AgeCache): no entry, fresh enough to use
 * as is, past the soft limit (use it and refresh), or past the hard limit (ignore it).
 */
enum class CacheStrategy {
    MISS,
    CACHED_ONLY,
    CACHED_AND_REFRESH,
    IGNORE_CACHE
}
