/*
 * Dagger factory that, on each get, takes a ClearCache from the injected provider and wraps it in
 * a new ClearCacheResult; the static of and wrap do the same without an instance.
 */
package o

import javax.inject.Provider

class ClearCacheProvider(private val provider: Provider<ClearCache>) :
    dagger.internal.Factory<Any> {

    override fun get(): ClearCacheResult =
        provide()

    fun provide(): ClearCacheResult =
        wrap(provider.get())

    companion object {

        @JvmStatic
        fun of(provider: Provider<ClearCache>): ClearCacheProvider =
            ClearCacheProvider(provider)

        @JvmStatic
        fun wrap(cache: ClearCache): ClearCacheResult =
            ClearCacheResult(cache)
    }
}
