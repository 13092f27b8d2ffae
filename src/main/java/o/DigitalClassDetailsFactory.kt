/*
 * Injection factory for getDefaultImageRequestConfig, built from eleven providers. get delegates
 * to build, which reads ten of the providers. build passes those ten values, plus one provider
 * left unread, to create, which calls the constructor with the same eleven arguments in order. The
 * companion inverts the usual naming: newInstance constructs this factory from providers, while
 * create constructs the product.
 */
package o

import javax.inject.Provider
import dagger.internal.Factory

/**
 * The parameter order here must match the arguments of newInstance and, after build reads them,
 * the parameters of create, because every hand-off is positional.
 */
class DigitalClassDetailsFactory(
    private val requestConfigProducerProvider: Provider<ThrottlingProducer<resetDefaultRequestConfig>>,
    private val applicationContext: Provider<ThrottlingProducer<createMapLikeDeserializer>>,
    private val externalReaderProvider: Provider<readExternal>,
    private val dispatcherProvider: Provider<nextBooleanValue>,
    private val dataHolderProvider: Provider<_createAndCache2>,
    private val imageProvider: Provider<PopupEventHolder>,
    private val engagementSchemaFactoryProvider: Provider<modifyCollectionLikeSerializer>,
    private val classUUIDLegacyIngestProvider: Provider<objectNode>,
    private val integritySinkProvider: Provider<IntegritySink>,
    private val proFuncManifestCache: Provider<forIgnoredProperties>,
    private val prepareTarget: Provider<getProgressMap>,
) : Factory<getDefaultImageRequestConfig> {

    override fun get(): getDefaultImageRequestConfig = build()

    /**
     * Reads the ten providers anew on each call, so whether repeated builds share dependencies
     * follows each provider's scoping. engagementSchemaFactoryProvider is passed as the Provider
     * itself, which leaves reading modifyCollectionLikeSerializer to getDefaultImageRequestConfig.
     */
    fun build(): getDefaultImageRequestConfig = create(
        this.requestConfigProducerProvider.get(),
        this.applicationContext.get(),
        this.externalReaderProvider.get(),
        this.dispatcherProvider.get(),
        this.dataHolderProvider.get(),
        this.imageProvider.get(),
        this.engagementSchemaFactoryProvider,
        this.classUUIDLegacyIngestProvider.get(),
        this.integritySinkProvider.get(),
        this.proFuncManifestCache.get(),
        this.prepareTarget.get(),
    )

    companion object {
        // Wraps the providers into a new factory without reading any of them, so no dependency is
        // created until get is called.
        @JvmStatic
        fun newInstance(
            dataHolderProvider: Provider<ThrottlingProducer<resetDefaultRequestConfig>>,
            applicationContext: Provider<ThrottlingProducer<createMapLikeDeserializer>>,
            schemaFactory: Provider<readExternal>,
            metadataProvider: Provider<nextBooleanValue>,
            userResponsesHolder: Provider<_createAndCache2>,
            provider5: Provider<PopupEventHolder>,
            engagementSchemaFactory: Provider<modifyCollectionLikeSerializer>,
            classUUIDExtractor: Provider<objectNode>,
            integrityManifestFactory: Provider<IntegritySink>,
            missingNodeFieldValidator: Provider<forIgnoredProperties>,
            applicationContext2: Provider<getProgressMap>,
        ): DigitalClassDetailsFactory {
            return DigitalClassDetailsFactory(
                dataHolderProvider,
                applicationContext,
                schemaFactory,
                metadataProvider,
                userResponsesHolder,
                provider5,
                engagementSchemaFactory,
                classUUIDExtractor,
                integrityManifestFactory,
                missingNodeFieldValidator,
                applicationContext2,
            )
        }

        // Takes resolved values, except engagementSchemaFactory, and constructs the product
        // directly without needing a factory instance.
        @JvmStatic
        fun create(
            dataHolder: ThrottlingProducer<resetDefaultRequestConfig>,
            diskCache: ThrottlingProducer<createMapLikeDeserializer>,
            frontendDataHolder: readExternal,
            cache: nextBooleanValue,
            repoFactory: _createAndCache2,
            provider: PopupEventHolder,
            engagementSchemaFactory: Provider<modifyCollectionLikeSerializer>,
            preprocessorQueueService: objectNode,
            coroutineScopeHolder: IntegritySink,
            organizationDataSource: forIgnoredProperties,
            applicationContext: getProgressMap,
        ): getDefaultImageRequestConfig {
            return getDefaultImageRequestConfig(
                dataHolder,
                diskCache,
                frontendDataHolder,
                cache,
                repoFactory,
                provider,
                engagementSchemaFactory,
                preprocessorQueueService,
                coroutineScopeHolder,
                organizationDataSource,
                applicationContext,
            )
        }
    }
}
