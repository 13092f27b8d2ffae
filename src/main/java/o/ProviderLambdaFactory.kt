/*
 * Builds a CacheAction from three providers. Each call to get asks every provider for its current
 * value and passes the three values to newInstance.
 */
package o

import javax.inject.Provider

class ProviderLambdaFactory(
    private val clearCacheProvider: Provider<CacheClearer>,
    private val initProvider: Provider<Initializer>,
    private val createAndCacheProvider: Provider<CacheCreator>
) : InstanceFactory<Any> {
    override fun get(): CacheAction = provideInstance()

    fun provideInstance(): CacheAction =
        newInstance(
            clearCacheProvider.get(),
            initProvider.get(),
            createAndCacheProvider.get(),
        )

    companion object {
        // This only stores the providers, and nothing is fetched from them until get is called.
        @JvmStatic
        fun create(
            clearCacheProvider: Provider<CacheClearer>,
            initProvider: Provider<Initializer>,
            createAndCacheProvider: Provider<CacheCreator>
        ): ProviderLambdaFactory = ProviderLambdaFactory(
            clearCacheProvider,
            initProvider,
            createAndCacheProvider,
        )

        // This builds the action directly from ready values without using the providers. The
        // arguments are passed in the same order they are received.
        @JvmStatic
        fun newInstance(
            clearCache: CacheClearer,
            init: Initializer,
            createAndCache: CacheCreator
        ): CacheAction =
            CacheAction(
                clearCache,
                init,
                createAndCache
            )
    }
}
