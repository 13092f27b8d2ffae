/*
 * Injection factory for getDefaultMainDiskCacheConfig. get delegates to build, which reads the
 * producer provider and the getProgressMap provider once each. build passes both values to
 * newConfig, which calls the constructor with them in the same order.
 */
package o

import javax.inject.Provider
import dagger.internal.Factory

class DefaultDiskCacheFactory(
    private val dataHolderProvider: Provider<ThrottlingProducer<resetDefaultRequestConfig>>,
    private val applicationContext: Provider<getProgressMap>,
) : Factory<getDefaultMainDiskCacheConfig> {

    override fun get(): getDefaultMainDiskCacheConfig = build()

    /**
     * Each build reads both providers again, so whether values are shared across builds follows
     * the providers' scoping.
     */
    fun build(): getDefaultMainDiskCacheConfig = newConfig(
        this.dataHolderProvider.get(),
        this.applicationContext.get(),
    )

    companion object {
        @JvmStatic
        fun create(
            dataHolderProvider: Provider<ThrottlingProducer<resetDefaultRequestConfig>>,
            imagePipelineCache: Provider<getProgressMap>,
        ): DefaultDiskCacheFactory = DefaultDiskCacheFactory(dataHolderProvider, imagePipelineCache)

        @JvmStatic
        fun newConfig(
            dataHolder: ThrottlingProducer<resetDefaultRequestConfig>,
            imagePipelineCache: getProgressMap,
        ): getDefaultMainDiskCacheConfig = getDefaultMainDiskCacheConfig(
            dataHolder,
            imagePipelineCache,
        )
    }
}
