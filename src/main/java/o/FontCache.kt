/*
 * Caches font load results per key behind one shared lock. A loaded cached result is returned at
 * once; otherwise the loader runs outside the lock. Both the loader's callback and its return
 * value can update the cache.
 */
package o

class FontCache {
    
    private val lock = FontLocks.create()
    
    private val cache = FontLruCache<FontKey, FontResult>(16)

    fun getLock(): FontLock {
        return lock
    }
    
    @Suppress("UNCHECKED_CAST")
    fun load(
        key: FontKey, 
        loader: (onCallback: (FontResult) -> Unit) -> FontResult
    ): FontState<Any> {
        synchronized(lock) {
            val fontFamilyResult = cache.get(key)
            if (fontFamilyResult != null) {
                if (fontFamilyResult.isLoaded()) {
                    return fontFamilyResult as FontState<Any>
                }
                // A cached entry that is not loaded is evicted, so the loader runs again.
                cache.remove(key)
            }
        }
        // The callback may store or evict the result later. Any exception from the loader is
        // rethrown wrapped in IllegalStateException.
        val loadedFontFamilyResult = try {
            loader { completedResult ->
                synchronized(getLock()) {
                    if (completedResult.isLoaded()) {
                        cache.put(key, completedResult)
                    } else {
                        cache.remove(key)
                    }
                }
            }
        } catch (throwable: Exception) {
            throw IllegalStateException("Could not load font", throwable)
        }

        synchronized(lock) {
            // The callback may already have stored a result. The returned value is only added when
            // the key is absent and the value is loaded.
            if (cache.get(key) == null && loadedFontFamilyResult.isLoaded()) {
                cache.put(key, loadedFontFamilyResult)
            }
        }
        return loadedFontFamilyResult as FontState<Any>
    }
}
