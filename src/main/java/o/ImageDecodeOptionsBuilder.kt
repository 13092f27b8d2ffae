/*
 * Gives out a Dimensions for a list position, with both fields set from the layout's sizeFor
 * value. Dimensions objects are cached in an LruCache keyed by the value pair, which the injected
 * constructor limits to 50 entries.
 */
package o

import android.util.LruCache

import kotlin.Pair

class ImageDecodeOptionsBuilder(
    private val layout: CircularRevealFrameLayout,
    cacheFactory: () -> LruCache<Pair<Int, Int>, Dimensions>
) {
    private val cache: LruCache<Pair<Int, Int>, Dimensions> = cacheFactory()

    @InjectConstructor
    constructor(
        layout: CircularRevealFrameLayout
    ) : this(
        layout,
        { LruCache(50) }
    )

    /**
     * Example: if sizeFor(3) returns 120, get(3) yields Dimensions(120, 120), and the same
     * instance serves any later position whose size is also 120.
     */
    operator fun get(
        position: Int
    ): Dimensions =
        this.getOrCreate(
            layout.sizeFor(position),
            layout.sizeFor(position)
        )

    // Reuses one Dimensions instance per pair of values.
    private fun getOrCreate(first: Int, second: Int): Dimensions =
        (first to second)
            .let { pair ->
                cache.get(pair)
                    ?: Dimensions(first, second)
                        .also { result ->
                            cache.put(pair, result)
                        }
            }
}
