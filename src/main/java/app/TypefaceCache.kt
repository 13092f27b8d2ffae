/*
 * Caches font-load results under a key made of the font and the selection's loader key, and one
 * lock guards both stores. Non-null results that are not pending go to the BoundedCache. Null
 * results and pending ones go to the SimpleMap, and reads try the BoundedCache first.
 */
package app

class TypefaceCache {

    class CacheKey(
        private val font: FontEntry,
        private val loaderKey: Any?
    ) {
        /**
         * Equality depends only on font and loaderKey, which matches hashCode, so keys built
         * separately for the same pair find the same entry.
         */
        override fun equals(other: Any?): Boolean = when {
            other === this -> true
            other !is CacheKey -> false
            other.font != font -> false
            other.loaderKey != loaderKey -> false
            else -> true
        }

        override fun hashCode(): Int = font.hashCode() * 31 + (loaderKey?.hashCode() ?: 0)

        override fun toString(): String {
            return "Key(font=$font, loaderKey=$loaderKey)"
        }
    }

    @JvmInline
    value class AsyncTypefaceResult(val result: Any?) {
        val isEmpty: Boolean
            get() = result == null
    }

    private val lock: LockObject = LockFactory.createLock()
    /**
     * This single shared marker stands for every null result.
     */
    private val emptyResult: AsyncTypefaceResult = AsyncTypefaceResult(null)
    private val resultCache: BoundedCache<CacheKey, AsyncTypefaceResult> = BoundedCache(16)
    private val permanentCache: SimpleMap<CacheKey, AsyncTypefaceResult> = SimpleMap()

    fun store(font: FontEntry, selection: FontSelection, loaderResult: Any?, isPending: Boolean = false) {
        val key = CacheKey(font, selection.loaderKey())
        synchronized(lock) {
            when {
                loaderResult == null -> permanentCache.set(key, emptyResult)
                isPending -> permanentCache.set(key, AsyncTypefaceResult(loaderResult))
                else -> resultCache.put(key, AsyncTypefaceResult(loaderResult))
            }
        }
    }

    fun lookup(font: FontEntry, selection: FontSelection): AsyncTypefaceResult? {
        val key = CacheKey(font, selection.loaderKey())
        synchronized(lock) {
            // If both stores hold the key, the entry in the BoundedCache wins.
            return resultCache.get(key) ?: permanentCache.get(key)
        }
    }

    // Returns the cached result when present; otherwise runs the loader and caches what it returns.
    suspend fun lookupOrLoad(font: FontEntry, selection: FontSelection, isPending: Boolean, load: suspend () -> Any?): Any? {
        val key = CacheKey(font, selection.loaderKey())
        synchronized(lock) {
            val cached = resultCache.get(key) ?: permanentCache.get(key)
            // A stored null marker is itself non-null here, so a remembered null result returns
            // null without calling load again.
            if (cached != null) {
                return cached.result
            }
        }
        // The lock is released while load suspends, so other lookups can go ahead. Two callers
        // that both miss the same key can each run load.
        val result = load()
        synchronized(lock) {
            when {
                result == null -> permanentCache.set(key, emptyResult)
                isPending -> permanentCache.set(key, AsyncTypefaceResult(result))
                else -> resultCache.put(key, AsyncTypefaceResult(result))
            }
        }
        return result
    }
}
