package common

import android.util.LruCache
import javax.inject.Inject as InjectConstructor

/**
 * Provides [IndexRange] instances for indices and caches them by their bounds.
 */
public class IndexRangeProvider(
  private val resolver: IndexResolver,
  createCache: () -> LruCache<Pair<Int, Int>, IndexRange>,
) {

  /**
   * The default cache keeps up to 50 ranges; the least recently used entry is evicted once full.
   */
  @InjectConstructor
  public constructor(resolver: IndexResolver) : this(resolver, { LruCache(50) })

  /**
   * Ranges already created, keyed by their bounds.
   */
  private val cache: LruCache<Pair<Int, Int>, IndexRange> = createCache()

  /**
   * Returns the range for [index], reusing a cached instance when one with the same bounds exists.
   */
  public fun rangeFor(index: Int): IndexRange {
    // Each bound resolves index in its own call, and the pair of results becomes the cache key.
    return getOrCreate(resolver.resolve(index), resolver.resolve(index))
  }

  private fun getOrCreate(firstAnchor: Int, secondAnchor: Int): IndexRange {
    val key = Pair(firstAnchor, secondAnchor)

    // LruCache returns null on a miss, so a new range is stored and returned.
    return cache[key]
      ?: run {
      val newValue = IndexRange(firstAnchor, secondAnchor)
      cache.put(key, newValue)
      newValue
    }
  }
}
