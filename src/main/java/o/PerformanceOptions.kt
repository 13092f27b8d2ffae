/*
 * Holds five performance settings with defaults, and nests a factory that builds a FilterStore
 * from a cache and a settings state taken from two providers. get calls createInstance, which
 * calls newInstance; each step rewrites the companion counters shared by every factory, and parity
 * checks on them choose between returning and throwing NullPointerException.
 */
package o

import javax.inject.Provider

class PerformanceOptions(val enabled: Boolean = true, val verbose: Boolean = true, val allowed: Boolean = true, val retries: Int = 4, val mode: PerformanceMode = PerformanceMode.RESPECT_PERFORMANCE) {

    class FilterStoreFactory(private val cacheProvider: Provider<CacheSource>, private val stateProvider: Provider<FetchedAppSettingsManager.FetchAppSettingState>) : ObjectFactory<FilterStore> {
        // The seed/slot counters only steer control flow; an odd step takes a path that throws.
        override fun get(): FilterStore {
            val next = seed + 29
            slot = next % 128
            // Example: with seed 65, next is 94, createInstance leaves seed 95 and slot 6, the
            // parity check passes, and seed becomes 17.
            val store = createInstance()
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            seed = (slot + 11) % 128
            return store
        }

        fun createInstance(): FilterStore {
            // The parity test below matches the caller's next, since seed is that slot plus one
            // and 39 is then added.
            seed = (slot + 1) % 128
            val store = newInstance(cacheProvider.get(), stateProvider.get())
            val next = seed + 39
            slot = next % 128
            if (next % 2 == 0) {
                return store
            }
            throw NullPointerException()
        }

        companion object {
            private var seed = 1
            private var slot = 0

            @JvmStatic
            fun create(cacheProvider: Provider<CacheSource>, stateProvider: Provider<FetchedAppSettingsManager.FetchAppSettingState>): FilterStoreFactory {
                val factory = FilterStoreFactory(cacheProvider, stateProvider)
                val next = slot + 65
                seed = next % 128
                // Only an odd seed is kept past this check, which makes get's next even.
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return factory
            }

            @JvmStatic
            fun newInstance(cache: CacheSource, state: FetchedAppSettingsManager.FetchAppSettingState): FilterStore {
                val store = FilterStore(cache, state)
                slot = (seed + 123) % 128
                return store
            }
        }
    }

}
