/*
 * Keeps the twenty most recently stored rides in a lazily created LruCache keyed by ride id.
 */
package o

import android.util.LruCache
import com.raltabex.dto.Ride

class RideCache @InjectConstructor constructor() {

    private val cache by lazy {
        LruCache<String, Ride>(CACHE_SIZE)
    }

    /**
     * Returns the same ride, so caching fits inside a call chain.
     */
    fun cacheRide(ride: Ride): Ride =
        ride.also { cache.put(it.id, it) }

    companion object {
        private const val CACHE_SIZE = 20
    }
}
